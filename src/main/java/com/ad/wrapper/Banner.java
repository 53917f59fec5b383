/*
 * Runs one shared banner slot through static state and RxJava streams, combining activity
 * lifecycle events, load results and visibility flags to decide when to request, place, refresh or
 * hide a banner and its close cross. init() wires every chain; the first onCreate then sizes the
 * banner in calcBannerType and builds the container in makeUp, and later loaded views are placed
 * into that substrate container and reported as banner_shown. Visibility is the published
 * banner_visible flag ANDed with the ad-disabled status, kept in bannerVisibleState, and most
 * chains filter on it before acting. When the project type is unity the container sits in a
 * PopupWindow shown and dismissed with the activity; otherwise it is added to the activity's
 * content view.
 */
package com.ad.wrapper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.ssd.events.Event;
import com.ssd.utils.AssetsUtils;
import com.ssd.utils.Dips;
import com.ssd.utils.Logger;
import com.ssd.utils.Substrate;
import com.ssd.utils.Views;
import com.ssd.utils.info.DeviceInfo;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.OnErrorNotImplementedException;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.observables.GroupedObservable;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

import static rx.Observable.combineLatest;
import static rx.Observable.empty;
import static rx.Observable.fromCallable;
import static rx.Observable.interval;
import static rx.Observable.just;
import static rx.Observable.merge;
import static rx.Observable.range;
import static rx.Observable.timer;
import static rx.Observable.zip;

/**
 * All members are static, so every caller shares the same banner, container and subscriptions.
 */
public class Banner {
    private static final String TAG = "Banner";
    public static final String BANNER_ENABLE = "banner_enable";
    public static final String BANNER_DISABLE = "banner_disable";
    public static final String BANNER_LOAD = "banner_load";
    private static final String BANNER_RELOAD = "banner_reload";
    public static final String ENABLE_CROSS = "enable_cross";
    private static final String SET_PARENT_VIEW = "set_parent_view";
    public static final String BANNER_GET = "banner_get";
    private static final String DEFAULT_CLOSE_BUTTON_POSITION = "default_close_button_position";
	/**
	 * Milliseconds; the starting refreshRate and the delay before the first promo fallback when no
	 * banner SDK answers.
	 */
	private static final int DEFAULT_REFRESH_RATE = 5000;
    /**
     * Milliseconds to wait for the first ad_sdk_config_json before giving up on it.
     */
    private static final int TIMEOUT = 5000;
    /**
     * Milliseconds used for the substrate removal timer, for the wait after a load request and for
     * the delay before retrying show_banner.
     */
    private static final int ERROR_TIMEOUT = 15000;

    /**
     * Both sizes stay 0 until calcBannerType runs on the first onCreate; makeUp reads them right
     * after it.
     */
    private static int bannerWidthPixel = 0;
    private static int bannerHeightPixel = 0;
	/**
	 * Changed by set_banner_refresh_rate. The refresh timer reads it on each banner_shown, but the
	 * throttle window of bannerLoadFailed is computed once when init builds that chain.
	 */
	private static int refreshRate = DEFAULT_REFRESH_RATE;
    private static final boolean REGLAMENT_DEFAULT_CLOSE_BUTTON_POSITION = true;
    /**
     * Starts at the default and is overwritten from the project config; true puts the cross above
     * the banner in setImgParams, false puts it beside the banner.
     */
    private static boolean CLOSE_BUTTON_POSITION = true;
    /**
     * Built in init and subscribed in initSubscribers, so the timer restarts each time ads are
     * re-enabled.
     */
    private static Observable<Long> timerRemoveSubstrate;
    private static Substrate substrate;
    private static ImageView bannerCross;
    private static PopupWindow popupWindow;
    private static RelativeLayout imageViewRL;
    /**
     * Turns true on the first banner_get and ends the promo fallback chain in init.
     */
    private static BehaviorSubject<Boolean> hasBannerSdk = BehaviorSubject.create(false);
    /**
     * Seeded with null; the visibility chain skips this seed with skip(1) so it never touches a
     * view before a real one arrives.
     */
    private static BehaviorSubject<View> bannerView = BehaviorSubject.create((View) null);
    /**
     * Defaults to true until the first app_json says otherwise; makeUp reads it once on the first
     * onCreate to choose popup or content view.
     */
    private static BehaviorSubject<Boolean> unity = BehaviorSubject.create(true);
    /**
     * Stays null when the config never arrives, in which case parseAdSdkConfig emits nothing for
     * any activity.
     */
    private static BehaviorSubject<JSONObject> adSdkConfigJson = BehaviorSubject.create((JSONObject) null);
    /**
     * Stays true except on tablets wide enough for the 728x90 size, where calcBannerType sets it
     * false.
     */
    private static BehaviorSubject<Boolean> standardBanner = BehaviorSubject.create(true);
    private static BehaviorSubject<Boolean> enableCross = BehaviorSubject.create(false);
    private static Observable<Boolean> enableCrossObservable = Rx.subscribe(ENABLE_CROSS).map(BannerEnableCrossObservableToTrue.lambdaFactory());
    /**
     * Subscribed at class load; addCrossBanner unsubscribes it and stores its deferred add here
     * instead, so at most one deferred add is pending.
     */
    private static Subscription subscriptionEnableCross = Rx.subscribe(ENABLE_CROSS).map(BannerSubscriptionEnableCrossToTrue.lambdaFactory()).subscribe();
    /**
     * The three init subjects have no seed; any of them emitting (the promo ones only with true)
     * stops the substrate removal timer.
     */
    private static BehaviorSubject<Boolean> bannerInit = BehaviorSubject.create();
    private static BehaviorSubject<Boolean> promoBannerInit = BehaviorSubject.create();
    private static BehaviorSubject<Boolean> hardPromoBannerInit = BehaviorSubject.create();
    private static AdInstance adInstance;
    private static Substrate.HPosition hPosition;
    private static Substrate.VPosition vPosition;
    /**
     * Merging substrate_remove here makes the removal timer run the same teardown as ad_disabled.
     */
    private static Observable<Map<String, Object>> bannerAdDisabled;
    private static Observable<Activity> onCreate;
    private static Observable<Activity> onResume;
    private static Observable<Activity> onAttachedToWindow;
    private static Observable<Activity> onPause;
    private static Observable<Activity> onDestroy;
    private static Observable<Map<String, Object>> bannerShown;
    private static Observable<Map<String, Object>> showBanner;
    private static Observable<Boolean> bannerVisible;
    private static Observable<View> bannerLoaded;
    private static Observable<Map> promoBannerLoaded;
    private static BehaviorSubject<String> promoBannerId;
    private static Observable<Map> hardPromoBannerLoaded;
    private static BehaviorSubject<String> hardPromoBannerId;
    private static Observable<View> views;
    private static BehaviorSubject<Activity> lastActivity;
    private static Observable<String> bannerPublisher;
    private static Observable<View> bannerGet;
    private static Observable<Map> setParentView;
    /**
     * Combined visibility: true only while banner_visible is true and ads are not disabled.
     */
    private static BehaviorSubject<Boolean> bannerVisibleState;
    private static Observable<Void> bannerSwitchedToVisible;
    private static Observable<Void> bannerSwitchedToInvisible;
    /**
     * Has no seed, so the combineLatest in init and the take(1) in setBannerVisibleFromAmProject
     * wait for the first status.
     */
    private static BehaviorSubject<Boolean> statusAdDisable;
    private static BehaviorSubject<Boolean> promoAvailable;
    private static BehaviorSubject<Boolean> hardPromoBannerAvailable;
    private static Observable<Activity> newView;
    private static Observable<String> loadedSdk;
    /**
     * Publisher name of the last loaded banner, sent with banner_shown together with promo_id and
     * ad_type.
     */
    private static BehaviorSubject<String> sdk;
    private static BehaviorSubject<String> promo_id;
    private static BehaviorSubject<String> ad_type;
    private static Observable<String> bannerLoadFailed;
    /**
     * Holds the subscriptions made by initSubscribers so disableSubscribers can drop them as a
     * group.
     */
    private static List<Subscription> listSubscription;

    static {
        // Each banner_init marks bannerInit, which ends the substrate removal timer.
        Rx.subscribe("banner_init")
                .doOnNext(BannerMarkBannerInit.lambdaFactory())
                .subscribe(BannerLogBannerInit.lambdaFactory());

        Rx.subscribe("promo_banner_init", Boolean.class)
                .doOnNext(promoBannerInit::onNext)
                .subscribe(BannerLogPromoBannerInit.lambdaFactory());

        Rx.subscribe("hard_promo_banner_init", Boolean.class)
                .doOnNext(hardPromoBannerInit::onNext)
                .subscribe(BannerLogHardPromoBannerInit.lambdaFactory());

        // Only the first app_json counts; project_type equal to unity gives true, and any other or
        // missing value gives false because optString returns an empty string.
        Rx.subscribe("app_json", JSONObject.class)
                .take(1)
                .map(o -> o.optString("project_type"))
                .map(o -> o.equals("unity"))
                .subscribe(unity::onNext, e -> { throw new OnErrorNotImplementedException(e); });

        // On timeout only a warning is logged and adSdkConfigJson stays null, so included and
        // excluded class lists are treated as absent.
        Rx.subscribe("ad_sdk_config_json", JSONObject.class)
                .take(1)
                .timeout(TIMEOUT, TimeUnit.MILLISECONDS)
                .subscribe(o -> adSdkConfigJson.onNext(o), e -> Logger.w("Rx","Banner: ad_sdk_config.txt not found"));

        // Only the first ENABLE_CROSS is considered, and it enables the cross only when adInstance
        // allows it.
        Rx.subscribe(ENABLE_CROSS)
				.take(1)
                .filter(o -> adInstance.enableCross())
                .subscribe(o -> enableCross.onNext(true));

		// Rebuilds the cross container on a configuration change, but only after setImgParams has
		// created it once.
		Rx.subscribe("on_configuration_changed", Configuration.class)
			.subscribe(c -> {
				if (imageViewRL != null)
					addCrossBanner(adInstance.currentActivity);
			}, e -> { throw new OnErrorNotImplementedException(e); });

        // share() on the lifecycle and event streams lets several chains below reuse one upstream
        // subscription; onDestroy is not shared.
        bannerAdDisabled = merge(Rx.subscribe("ad_disabled").share(), Rx.subscribe("substrate_remove"));
        onCreate = Rx.subscribeToLifecycle("activity_on_create").share();
        onResume = Rx.subscribeToLifecycle("activity_on_resume").share();
        onAttachedToWindow = Rx.subscribeToLifecycle("activity_on_attached_to_window").share();
        onPause = Rx.subscribeToLifecycle("activity_on_pause").share();
        onDestroy = Rx.subscribeToLifecycle("activity_on_destroy");
        bannerShown = Rx.subscribe("banner_shown").share();
        showBanner = Rx.subscribe("show_banner").share();
        bannerLoaded = Rx.subscribe("banner_loaded", View.class).share();
        promoBannerLoaded = Rx.subscribe("promo_banner_loaded", Map.class).share();
        promoBannerId = BehaviorSubject.create("");
        hardPromoBannerLoaded = Rx.subscribe("hard_promo_banner_loaded", Map.class).share();
        hardPromoBannerId = BehaviorSubject.create("");
        lastActivity = BehaviorSubject.create();
        merge(onCreate, onResume)
                .subscribe(lastActivity::onNext);
        // Emits the publisher name of whichever loaded event arrives; views takes the first one
        // per show_banner to label the banner.
        bannerPublisher = merge(Rx.subscribePublisher("banner_loaded"),Rx.subscribePublisher("hard_promo_banner_loaded"), Rx.subscribePublisher("promo_banner_loaded")).share();
        bannerGet = Rx.subscribe(BANNER_GET, View.class);
        setParentView = Rx.subscribe(SET_PARENT_VIEW, Map.class);
        bannerVisible = Rx.subscribe("banner_visible", Boolean.class);
        bannerVisibleState = BehaviorSubject.create(false);
        // Each false state starts a wait for the next true, and switchMap drops an older wait, so
        // this fires once per false to true change. Example: states false, true, true, false, true
        // give two emissions.
        bannerSwitchedToVisible = bannerVisibleState
                .filter(i -> !i)
                .switchMap(__ -> (Observable<Void>) bannerVisibleState
                        .filter(BannerIsVisible.lambdaFactory())
                        .map(BannerVisibleToVoid.lambdaFactory())
                        .take(1));
        // The mirror of the chain above, firing once per true to false change; the seed false does
        // not count, since no true precedes it.
        bannerSwitchedToInvisible = bannerVisibleState
                .filter(i -> i)
                .switchMap(__ -> (Observable<Void>) bannerVisibleState
                        .filter(BannerIsInvisible.lambdaFactory())
                        .map(BannerInvisibleToVoid.lambdaFactory())
                        .take(1));
        statusAdDisable = BehaviorSubject.create();
        promoAvailable = BehaviorSubject.create(false);
        hardPromoBannerAvailable = BehaviorSubject.create(false);
        sdk = BehaviorSubject.create((String)null);
        promo_id = BehaviorSubject.create("");
        ad_type = BehaviorSubject.create("banner");
        // Filled and emptied only by initSubscribers and disableSubscribers.
        listSubscription = new ArrayList<>();
    }

	/**
	 * Detaches the old container and builds a new one. When the instance allows the cross but
	 * ENABLE_CROSS has not yet enabled it, adding the container waits for the next ENABLE_CROSS;
	 * otherwise the container is added to the substrate at once.
	 */
	private static void addCrossBanner(Context context) {
        Views.removeFromParent(imageViewRL);
        setImgParams(context);
        if (adInstance.enableCross() && !enableCross.getValue()) {
	        // Drops any earlier deferred add before scheduling a new one.
	        subscriptionEnableCross.unsubscribe();
	        subscriptionEnableCross = enableCrossObservable
                    .take(1)
		            .filter(b -> b)
                    .subscribe(e -> substrate.addView(imageViewRL, hPosition, vPosition));
        } else {
	        substrate.addView(imageViewRL, hPosition, vPosition);
        }
    }

    /**
     * Sizes the cross as a square of 3/7 of the banner height and anchors it on the edge facing
     * away from the screen edge the banner sits on. Example: banner height 150 px gives 450 / 7 =
     * 64 px. Requires bannerView to hold a view with RelativeLayout params and both positions to
     * be set.
     */
    private static void setImgParams(Context context) {
        RelativeLayout.LayoutParams bannerParams = (RelativeLayout.LayoutParams) bannerView.getValue().getLayoutParams();

        String verticalBannerPosition = vPosition.toString();
        String horizontalBannerPosition = hPosition.toString();

        RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(bannerParams.height * 3 / 7, bannerParams.height * 3 / 7);
        // One cross width by default; horizontally centered banners reserve a cross width on both
        // sides so the banner stays centered.
        int totalWidth = bannerParams.width + imgParams.width;
        // Top banners get the cross at the container's bottom, bottom and center banners at its
        // top; left and center banners put it on the right, right banners on the left. Position
        // pairs not listed add no rule.
        if (verticalBannerPosition.equals("top") && horizontalBannerPosition.equals("center")) {
            imgParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            imgParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            totalWidth = bannerParams.width + imgParams.width * 2;
        } else if (verticalBannerPosition.equals("bottom") && horizontalBannerPosition.equals("center")) {
            imgParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            imgParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            totalWidth = bannerParams.width + imgParams.width * 2;
        } else if (verticalBannerPosition.equals("center") && horizontalBannerPosition.equals("center")) {
            imgParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            imgParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            totalWidth = bannerParams.width + imgParams.width * 2;
        } else if (verticalBannerPosition.equals("top") && horizontalBannerPosition.equals("left")) {
            imgParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            imgParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        } else if (verticalBannerPosition.equals("bottom") && horizontalBannerPosition.equals("left")) {
            imgParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            imgParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        } else if (verticalBannerPosition.equals("center") && horizontalBannerPosition.equals("left")) {
            imgParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            imgParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        } else if (verticalBannerPosition.equals("top") && horizontalBannerPosition.equals("right")) {
            imgParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            imgParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else if (verticalBannerPosition.equals("bottom") && horizontalBannerPosition.equals("right")) {
            imgParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            imgParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else if (verticalBannerPosition.equals("center") && horizontalBannerPosition.equals("right")) {
            imgParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            imgParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        }

        bannerCross.setLayoutParams(imgParams);

        int visible;

        // A view can have only one parent, so the cross leaves the old container before a new one
        // takes it.
        if (imageViewRL != null) {
            imageViewRL.removeView(bannerCross);
        }
        imageViewRL = new RelativeLayout(context);
        RelativeLayout.LayoutParams imageViewRLParams;

        // Cross above the banner: the container grows by half a cross in height and the cross is
        // visible. Example: banner 480x75 px, cross 32 px, container 512x91 px.
        if (CLOSE_BUTTON_POSITION) {
            if (bannerParams.width != ViewGroup.LayoutParams.MATCH_PARENT)  {
                imageViewRLParams = new RelativeLayout.LayoutParams(bannerParams.width + imgParams.width, bannerParams.height + imgParams.height / 2);
            }
            else {
                imageViewRLParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bannerParams.height + imgParams.height / 2);
            }
            visible = View.VISIBLE;
        } else {
            // A full-width banner keeps a full-width container and leaves no room for the cross.
            boolean fullWidth = bannerParams.width == ViewGroup.LayoutParams.MATCH_PARENT;
            // Cross beside the banner in a container of the banner's height; a full-width banner
            // keeps MATCH_PARENT.
            imageViewRLParams = new RelativeLayout.LayoutParams(fullWidth ? ViewGroup.LayoutParams.MATCH_PARENT : totalWidth, bannerParams.height);
            // The cross shows only when the widened container is narrower than the screen.
            // Example: banner 728, cross 38, centered total 804 px fits a 1080 px screen and is
            // visible.
            visible = !fullWidth && totalWidth < DeviceInfo.getScreenWidth(context) ? View.VISIBLE : View.INVISIBLE;
        }

        bannerCross.setVisibility(visible);
        imageViewRL.setLayoutParams(imageViewRLParams);
        imageViewRL.addView(bannerCross);
    }

    /**
     * Gravity.BOTTOM covers the BOTTOM position and any value not matched below.
     */
    private static int gravityVertical() {
        int result = Gravity.BOTTOM;
        switch (vPosition) {
            case TOP:
                result = Gravity.TOP;
                break;
            case CENTER:
                result = Gravity.CENTER;
                break;
        }
        return result;
    }

    /**
     * Any horizontal position not matched keeps the initial Gravity.BOTTOM value.
     */
    @SuppressLint("RtlHardcoded")
    private static int gravityHorizontal() {
        int result = Gravity.BOTTOM;
        switch (hPosition) {
            case RIGHT:
                result = Gravity.RIGHT;
                break;
            case LEFT:
                result = Gravity.LEFT;
                break;
            case CENTER:
                result = Gravity.CENTER;
                break;
        }
        return result;
    }

    /**
     * Builds timerRemoveSubstrate, which fires once after ERROR_TIMEOUT unless an init signal or
     * banner_get comes first. The init sources are BehaviorSubjects, so an init that already
     * happened ends the timer as soon as it is subscribed.
     */
    static void init() {
        timerRemoveSubstrate =
                timer(ERROR_TIMEOUT, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .takeUntil(
                                merge(
                                        bannerInit,
                                        bannerGet,
                                        promoBannerInit.filter(i -> i),
                                        hardPromoBannerInit.filter(i -> i))
                                        .take(1));

        Rx.subscribe("promo_banner_available", Boolean.class)
                .subscribe(promoAvailable::onNext, e -> { throw new OnErrorNotImplementedException(e); });

        Rx.subscribe("hard_promo_banner_available", Boolean.class)
                .subscribe(hardPromoBannerAvailable::onNext, e -> { throw new OnErrorNotImplementedException(e); });

        // The first banner_get marks the SDK as present, which stops the promo fallback, and
        // places the view when it has no parent yet.
        bannerGet.take(1).subscribe(v -> {
            hasBannerSdk.onNext(true);
            if (v.getParent() == null)
                setView(v);
        }, e -> { throw new OnErrorNotImplementedException(e); });

        // Places the given banner when unattached and passes the given activity on as
        // BANNER_RELOAD.
        setParentView
                .subscribe(map -> {
                    View v = (View) map.get("banner");
                    if (v.getParent() == null)
                        setView(v);
                    Rx.publish(BANNER_RELOAD, TAG, "Activity", map.get("activity"));
                });

        // Turns visibility changes into BANNER_ENABLE or BANNER_DISABLE, tagged with whether the
        // standard size is used.
        bannerSwitchedToVisible
                .map(o -> BANNER_ENABLE)
                .mergeWith(
                        bannerSwitchedToInvisible
                                .map(o -> BANNER_DISABLE))
                .subscribe(e ->
                        Rx.publish(e, TAG, standardBanner.getValue()), e -> { throw new OnErrorNotImplementedException(e); });

        // Get default cross position
        onCreate
                .take(1)
                .concatMap(context -> getDefaultCrossPositionFromAmProject(context))
                .doOnNext(e -> Logger.i(TAG, "default cross position: " + e))
                .subscribe(e -> CLOSE_BUTTON_POSITION = e, e -> { throw new OnErrorNotImplementedException(e); });

		// Set banner visibility dependence on adDisable state
        combineLatest(
                bannerVisible,
                statusAdDisable,
                (v, d) -> v && !d)
                .distinctUntilChanged()
                .subscribe(bannerVisibleState::onNext, e -> { throw new OnErrorNotImplementedException(e); });

        // Set banner visibility
        merge(
                merge(
                        Rx.subscribe(BANNER_DISABLE),
                        Rx.subscribe(BANNER_LOAD))
                        .map(o -> View.INVISIBLE),
                bannerShown
                        .map(o -> View.VISIBLE))
                .skipUntil(bannerView.skip(1))
                .subscribe(i -> {
                    // Once setImgParams has made the cross INVISIBLE for lack of room it stays so;
                    // otherwise the cross follows the banner.
                    bannerCross.setVisibility(bannerCross.getVisibility() == View.INVISIBLE ? View.INVISIBLE : i);
                    bannerView.getValue().setVisibility(i);
                }, e -> { throw new OnErrorNotImplementedException(e); });

        // Fall back to promo banners while no banner SDK is present
        showBanner
                .delay(DEFAULT_REFRESH_RATE, TimeUnit.MILLISECONDS)
                .take(1)
                .concatWith(showBanner)
                .takeUntil(hasBannerSdk.filter(i -> i))
                .map(e -> hardPromoBannerAvailable.getValue() & !promoAvailable.getValue()
                        ? "show_hard_promo_banner" : "show_promo_banner")
                .subscribe(e -> Rx.publish(e, TAG + "@HasNotBannerSDK"), e -> { throw new OnErrorNotImplementedException(e); });

        // Each BANNER_LOAD starts a wait of ERROR_TIMEOUT that emits once unless banner_loaded or
        // banner_failed arrives first, merged with real failures. The throttle window is the
        // smaller of refreshRate and ERROR_TIMEOUT at init time, 5000 ms by default. Failures are
        // dropped while hidden, then grouped by whether a promo is available at that moment.
        bannerLoadFailed = merge(
				Rx.subscribe(BANNER_LOAD)
                        .switchMap(v ->
                                interval(ERROR_TIMEOUT, TimeUnit.MILLISECONDS)
                                        .takeUntil(Rx.subscribe("banner_loaded"))
                                        .takeUntil(Rx.subscribe("banner_failed"))
                                        .doOnNext((Action1<Long>) BannerLogLoadWait.lambdaFactory())
                                        .take(1)),
                Rx.subscribe("banner_failed"))
                .throttleFirst(refreshRate < ERROR_TIMEOUT ? refreshRate : ERROR_TIMEOUT, TimeUnit.MILLISECONDS)
                .filter(s -> bannerVisibleState.getValue())
                .groupBy(o -> promoAvailable.getValue())
                .switchMap(o -> {
                    // Picks the fallback: a promo banner when one is available, else a hard promo
                    // banner, else show_banner again after a further ERROR_TIMEOUT.
                    if (o.getKey()) return o.map((Func1<Object, String>) BannerToShowPromoBanner.lambdaFactory());
                    else
                        return hardPromoBannerAvailable.getValue() ?
                                o.map((Func1<Object, String>) BannerToShowHardPromoBanner.lambdaFactory()) : o.delay(ERROR_TIMEOUT, TimeUnit.MILLISECONDS).map(
                                (Func1<Object, String>) BannerToShowBanner.lambdaFactory());
                });

        // Each show_banner drops the previous wait and zips the first loaded view (hard promo,
        // promo or SDK banner) with the first publisher name. Publisher inner is replaced by the
        // stored hard promo id, promo by the stored promo id, any other name is kept, and the
        // result goes into promo_id. Views pass only while the banner is visible.
        views = showBanner
                .switchMap(e -> (Observable<View>) zip(
                        merge(
                                hardPromoBannerLoaded
                                        .doOnNext(BannerStoreHardPromoBannerId.lambdaFactory())
                                        .map(BannerHardPromoBannerView.lambdaFactory())
                                        .cast(View.class),
                                promoBannerLoaded
                                        .doOnNext(BannerStorePromoBannerId.lambdaFactory())
				                        .map(BannerPromoBannerView.lambdaFactory())
				                        .cast(View.class),
						        bannerLoaded)
                                .take(1),
                        bannerPublisher.take(1)
                                .doOnNext(BannerStoreSdk.lambdaFactory())
                                .map(BannerInnerToHardPromoBannerId.lambdaFactory())
                                .map(BannerPromoToPromoBannerId.lambdaFactory())
                                .doOnNext(BannerStorePromoId.lambdaFactory()),
                        BannerKeepView.lambdaFactory()))
		        .filter(o -> bannerVisibleState.getValue())
                .share();

        // Stores each view, then pairs it with the latest resumed activity; withLatestFrom drops
        // views that arrive before any onResume.
        newView = views
                .doOnNext(value -> bannerView.onNext(value))
                .withLatestFrom(onResume, (o1, o2) -> o2)
                .doOnNext(context -> {
                    // Clears the container before the new view is added, so only one banner is
                    // shown at a time.
                    substrate.removeAllViews();
                    setView(bannerView.getValue());
                    addCrossBanner(context);
                    RelativeLayout.LayoutParams bannerParams = (RelativeLayout.LayoutParams) bannerView.getValue().getLayoutParams();
                    // Reports the laid-out size in dips, converted from the view's pixel params.
                    Rx.publish("banner_height", TAG, "value", Dips.pixelsToIntDips(bannerParams.height, context));
                    Rx.publish("banner_width", TAG, "value", Dips.pixelsToIntDips(bannerParams.width, context));
                });

        // Subscribed only through initSubscribers, so sdk is updated only while ads are enabled.
        loadedSdk = Rx.subscribePublisher("banner_loaded");
        // newView has no other subscriber, so its layout side effects run through this chain, and
        // banner_shown is published only after newView has emitted at least once.
        views.withLatestFrom(newView, (v1, v2) -> sdk.getValue())
                .subscribe(sdk -> Rx.publish("banner_shown", sdk, "promo_id", promo_id.getValue(), "ad_type", ad_type.getValue()), e -> { throw new OnErrorNotImplementedException(e); });

        // Set banner refresh rate
        Rx.subscribe("set_banner_refresh_rate")
                .map(m -> m.get("value"))
                .cast(Integer.class)
                .subscribe(r -> refreshRate = r, e -> { throw new OnErrorNotImplementedException(e); });

        // After each banner_shown a refresh timer of refreshRate runs, cut short by onPause and
        // restarted by the next banner_shown; it requests show_banner only while visible.
        bannerShown
                .switchMap(i -> timer(refreshRate, TimeUnit.MILLISECONDS)
                        .takeUntil(onPause))
                .filter(e -> bannerVisibleState.getValue())
                .subscribe(d -> Rx.publish("show_banner", TAG + "@Scheduled"), e -> { throw new OnErrorNotImplementedException(e); });

        // Load banner
        showBanner
                .withLatestFrom(onResume, (e, c) -> c)
                .filter(e -> bannerVisibleState.getValue())
                .subscribe(c -> Rx.publish(BANNER_LOAD, TAG, "Activity", c), e -> { throw new OnErrorNotImplementedException(e); });

        // Enable banner and apply its visibility from the project config
        onCreate
                .doOnNext(o -> Rx.publish(BANNER_ENABLE, TAG + "@OnCreate", "value", standardBanner.getValue()))
                .subscribe(Banner::setBannerVisibleFromAmProject);

        // Calculate banner size and build the banner container
        onCreate
                .take(1)
                .doOnNext(v -> calcBannerType(v))
                .subscribe(Banner::makeUp);
		// Disable banner
        bannerAdDisabled
				.subscribe(v -> {
					// Setting the status to true makes the status chain at the end of init call
					// disableSubscribers.
					statusAdDisable.onNext(true);
					bannerVisibleState.onNext(false);
					if (popupWindow != null && popupWindow.isShowing())
						popupWindow.dismiss();
					if (substrate != null) {
						substrate.removeAllViews();
						substrate.setVisibility(View.INVISIBLE);
					}
					// Zero sizes tell listeners that the banner no longer takes space.
					Rx.publish("banner_height", TAG, "value", 0);
					Rx.publish("banner_width", TAG, "value", 0);
					Rx.publish(BANNER_DISABLE, TAG);
				});
        // React to each created activity once the project type is known
        combineLatest(unity, onCreate, (v, c) -> c)
                .subscribe(Banner::setBannerVisibleFromAmProject, e -> { throw new OnErrorNotImplementedException(e); });

        // Show banner
        merge(
                onAttachedToWindow
		                .map(context -> new Pair<>(context, "OnAttached")),
                onPause
		                .flatMap(paused -> (Observable<Pair<Activity, String>>) onResume
                                .takeUntil(onDestroy.filter(BannerIsPausedDestroyed.lambdaFactory(paused)))
                                .filter(BannerIsPausedResumed.lambdaFactory(paused))
                                .groupBy(BannerIsSubstrateActivity.lambdaFactory())
                                // Rebuild the container when the resumed activity is not the substrate's
                                .concatMap(BannerMakeUpOtherActivity.lambdaFactory())
                                .take(1)
                                .delay(500, TimeUnit.MILLISECONDS)
                                .map(BannerPairPauseResume.lambdaFactory())),
                bannerSwitchedToVisible
                        .withLatestFrom(onResume, (v, c) -> c)
                        .map(context -> new Pair<>(context, "Visible")))
                .observeOn(AndroidSchedulers.mainThread())
                .filter(e -> bannerVisibleState.getValue())
                .doOnNext(p -> {
                    // Popup mode only; copies the activity's system UI flags so the popup matches
                    // its fullscreen state, and places it using both gravity values.
                    if (unity.getValue() && !popupWindow.isShowing()) {
                        popupWindow.getContentView()
                                .setSystemUiVisibility(p.first.getWindow().getDecorView().getSystemUiVisibility());
                        popupWindow.showAtLocation(
                                p.first.getWindow().getDecorView().getRootView(),
                                gravityHorizontal() | gravityVertical(),
                                0, 0);
                    }
                })
                .concatMap(c -> (Observable<Pair<Activity, String>>) parseAdSdkConfig("excluded_classes", c.first)
                        .isEmpty()
                        .concatMap(BannerShowUnlessExcluded.lambdaFactory(c)))
                .subscribe(p -> Rx.publish("show_banner", TAG + "@" + p.second), e -> { throw new OnErrorNotImplementedException(e); });

        // Hide banner
        merge(
                onPause.map(o -> null),
                bannerVisibleState.filter(i -> !i))
                .takeUntil(unity.filter(i -> !i))
                .filter(i -> popupWindow != null)
				.filter(o -> popupWindow.isShowing())
                .subscribe(a -> popupWindow.dismiss(), e -> { throw new OnErrorNotImplementedException(e); });

        Rx.subscribe("ad_enabled")
				.subscribe(o -> {
					// Setting the status back to false restarts the three subscribers, and the
					// container becomes visible again.
					statusAdDisable.onNext(false);
					if (substrate != null) substrate.setVisibility(View.VISIBLE);
                    bannerVisibleState.onNext(true);
				});

        // Dispose or restore subscribers
        statusAdDisable.distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((isDisable) -> Logger.d(TAG, "Status isDisable " + isDisable))
                .subscribe((isDisable) -> {
                    // distinctUntilChanged keeps init and disable alternating, so repeated
                    // ad_enabled events do not subscribe twice.
                    if (isDisable) {
                        disableSubscribers();
                    } else {
                        initSubscribers();
                    }
                });
    }

    /**
     * Starts the sdk tracking, the failure fallback and the removal timer, and keeps their
     * subscriptions for disableSubscribers.
     */
    static void initSubscribers() {
        Subscription loadedSdkSubscription = loadedSdk.subscribe(sdk::onNext, e -> { throw new OnErrorNotImplementedException(e); });
        Subscription bannerLoadFailedSubscription = bannerLoadFailed
                .subscribe(e -> Rx.publish(e, TAG + "@Fail"), e -> { throw new OnErrorNotImplementedException(e); });
        Subscription timerSubstrateRemoveSubscription = timerRemoveSubstrate
                .subscribe(i -> Rx.publish("substrate_remove", TAG), e -> { throw new OnErrorNotImplementedException(e); });
        listSubscription.add(loadedSdkSubscription);
        listSubscription.add(bannerLoadFailedSubscription);
        listSubscription.add(timerSubstrateRemoveSubscription);
    }

    /**
     * Unsubscribes each kept subscription; takeLast(1) logs once when the list has items and logs
     * nothing when it is empty.
     */
    static void disableSubscribers() {
        Observable.from(listSubscription)
                .doOnNext(Subscription::unsubscribe)
                .takeLast(1)
                .subscribe(e -> Logger.d(TAG, " unsubscribe"));
        listSubscription.clear();
    }

    /**
     * Starts from 728x90 dips. Phones always get 320x50. Tablets fall back to 320x50 when the
     * screen is narrower than 728 dips, or in landscape when screen width divided by banner width
     * is at most 1.34; otherwise they keep 728x90 and standardBanner becomes false. Example at
     * density 1: landscape 960 px gives 960 / 728 = 1.32, so 320x50.
     */
    static void calcBannerType(Context context) {
        float bannerWidth = 728.0f;
        float bannerHeight = 90.0f;
        bannerWidthPixel = Dips.dipsToIntPixels(bannerWidth, context);
        bannerHeightPixel = Dips.dipsToIntPixels(bannerHeight, context);

        if (DeviceInfo.isTablet(context)) {
            boolean byScreenWidth = DeviceInfo.getScreenWidth(context) < bannerWidthPixel;
            boolean landscapeOrientation = DeviceInfo.getOrientation(context) == Configuration.ORIENTATION_LANDSCAPE;
            boolean byScreenWidthAndHeight = DeviceInfo.getScreenWidth(context) / (float) bannerWidthPixel <= 1.34;

            if (byScreenWidthAndHeight && landscapeOrientation || byScreenWidth) {
                bannerWidthPixel = Dips.dipsToIntPixels(320.0f, context);
                bannerHeightPixel = Dips.dipsToIntPixels(50.0f, context);
            } else {
                standardBanner.onNext(false);
            }

        } else {
            bannerWidthPixel = Dips.dipsToIntPixels(320.0f, context);
            bannerHeightPixel = Dips.dipsToIntPixels(50.0f, context);
        }
        Rx.publish("is_standard_banner_type", TAG, standardBanner.getValue());
    }

    /**
     * Emits the entries of the named config array whose name equals the activity's full class
     * name. The result is empty when the config or the array is missing, and any error also ends
     * as empty.
     */
    private static Observable<JSONObject> parseAdSdkConfig(String str, Activity activity) {
        return just(adSdkConfigJson.getValue())
                .filter(j -> j != null)
                .map(j -> j.optJSONArray(str))
                .filter(j1 -> j1 != null)
                .flatMap(j -> (Observable<JSONObject>) range(0, j.length()).map(BannerOptJsonObject.lambdaFactory(j)))
                .filter(j -> j.optString("name") != null && j.optString("name").equals(activity.getClass().getName()))
                .onErrorResumeNext(empty());
    }

    /**
     * Uses banner_position x and y from a matching included_classes entry, otherwise the
     * instance's default positions. Everything here runs synchronously, and with several matches
     * the subscriber in makeUp keeps the last pair.
     */
    private static Observable<Pair<Substrate.HPosition, Substrate.VPosition>> getBannerPosition(
            Activity activity) {
        return parseAdSdkConfig("included_classes", activity)
                .map(j -> j.optJSONObject( "banner_position"))
                .filter(j -> j != null)
                .concatMap(j -> (Observable<Pair<Substrate.HPosition, Substrate.VPosition>>) zip(
                        just(j.optString("x"))
                                .filter(BannerIsNonNullX.lambdaFactory())
                                .map(BannerDetectHPosition.lambdaFactory()),
                        just(j.optString("y"))
                                .filter(Objects::nonNull)
                                .map(BannerDetectVPosition.lambdaFactory()),
                        BannerCreatePositionPair.lambdaFactory()))
                .defaultIfEmpty(new Pair<>(
                        Substrate.HPosition.detectPosition(AdInstance.getInstance(activity).horizontalBannerPosition()),
                        Substrate.VPosition.detectPosition(AdInstance.getInstance(activity).verticalBannerPosition())));
    }

    /**
     * Must run after calcBannerType, since it reads the pixel sizes. Sets adInstance, the
     * positions, the substrate container and the cross, which the other methods rely on.
     */
    static void makeUp(Activity ctx) {
        adInstance = AdInstance.getInstance(ctx);
        getBannerPosition(ctx).subscribe(p -> {
            hPosition = p.first;
            vPosition = p.second;
        }, e -> { throw new OnErrorNotImplementedException(e); });
        substrate = new Substrate(ctx);
        Views.removeFromParent(substrate);
        Rx.publish("banner_height", TAG, "value", Dips.pixelsToIntDips(bannerHeightPixel, ctx));
        Rx.publish("banner_width", TAG, "value", Dips.pixelsToIntDips(bannerWidthPixel, ctx));
        // Cross padding in dips: 50 * 3 / 7 = 21 for the standard size, 90 * 3 / 7 = 38 otherwise,
        // in integer math.
        int paddingForPopup = standardBanner.getValue() ? 50 : 90;
        if (unity.getValue()) {
            int crossSize = Dips.dipsToIntPixels(paddingForPopup * 3 / 7, ctx);
            // Room for a cross on both sides and one above or below.
            int popupWidth = bannerWidthPixel + crossSize * 2;
            int popupHeight = bannerHeightPixel + crossSize;
            popupWindow = new PopupWindow(popupWidth, popupHeight);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setContentView(substrate);
        } else {
            // Non-popup mode attaches the container directly to the activity's content.
            ctx.addContentView(substrate, substrate.generateDefaultLayoutParams());
        }
        bannerCross = new ImageView(ctx);
        bannerCross.setImageDrawable(loadDrawableFromAssets(ctx));
        bannerCross.setOnClickListener(view -> {
            Logger.i(TAG, "Cross clicked");
            // A click is passed on as cross_clicked before the inner in-app screen is shown.
            Rx.publish("cross_clicked", TAG);
            Event.showInnerInApp();
        });
    }

    /**
     * Returns null when cross.png cannot be opened or read; the stream is closed in every case.
     */
    private static Drawable loadDrawableFromAssets(Context context) {
        Drawable drawable = null;
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open("cross.png");
            drawable = Drawable.createFromStream(inputStream, null);
        } catch(Exception e) {
        } finally {
            if (inputStream != null) {
                try{
                    inputStream.close();
                }catch(Exception e){}
            }
        }
        return drawable;
    }

    /**
     * Detaches the view first so it can be added; positions must already be set by makeUp.
     */
    private static void setView(View v) {
        Views.removeFromParent(v);
        substrate.addView(v, hPosition, vPosition);
    }

	/**
	 * Reads am_project.txt on the io scheduler, falls back to config_scheme.txt when that is
	 * empty, then parses on the main thread. A missing key yields true; a parse error reaches the
	 * caller's onError.
	 */
	static Observable<Boolean> getDefaultCrossPositionFromAmProject(Activity activity) {
        return fromCallable(BannerReadAmProjectForCrossPosition.lambdaFactory(activity))
                .map(BannerFallBackToSchemeForCrossPosition.lambdaFactory(activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(BannerParseCrossPositionConfig.lambdaFactory())
                .map(BannerOptDefaultCrossPosition.lambdaFactory());
	}

    /**
     * Same source files as the cross position; banner_visible defaults to true and is ANDed with
     * the first ad-disabled status before being published, so it waits for a status.
     */
    private static void setBannerVisibleFromAmProject(Activity activity) {
		fromCallable(BannerReadAmProjectForBannerVisible.lambdaFactory(activity))
				.map(BannerFallBackToSchemeForBannerVisible.lambdaFactory(activity))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.concatMap(BannerParseBannerVisibleConfig.lambdaFactory())
				.map(BannerOptBannerVisible.lambdaFactory())
                .zipWith(statusAdDisable.take(1), BannerVisibleUnlessDisabled.lambdaFactory())
				.subscribe(BannerPublishBannerVisible.lambdaFactory());
	}

    static String readAmProject(Activity activity) {
        return AssetsUtils.getAllFileData(activity, "am_project.txt");
    }

    /**
     * An empty read means the project file is absent or blank.
     */
    static String fallBackToScheme(Activity activity, String o) {
        return o.isEmpty() ? AssetsUtils.getAllFileData(activity, "config_scheme.txt") : o;
    }

    static Observable<JSONObject> parseCrossPositionConfig(String e) {
        return fromCallable(BannerNewCrossPositionJson.lambdaFactory(e));
    }

    static JSONObject newProjectJson(String e) throws Exception {
        return new JSONObject(e);
    }

    static Boolean optDefaultCrossPosition(JSONObject jsonObject) {
        return jsonObject.optBoolean(DEFAULT_CLOSE_BUTTON_POSITION, REGLAMENT_DEFAULT_CLOSE_BUTTON_POSITION);
    }

    static Observable<JSONObject> parseBannerVisibleConfig(String e) {
        return fromCallable(BannerNewBannerVisibleJson.lambdaFactory(e));
    }

    static Boolean optBannerVisible(JSONObject jsonObject) {
        return jsonObject.optBoolean("banner_visible", true);
    }

    /**
     * True only when ads are not disabled and the config asks for a visible banner.
     */
    static Boolean visibleUnlessDisabled(Boolean isVisibleOnStart, Boolean isDisable) {
        return !isDisable & isVisibleOnStart;
    }

    static void publishBannerVisible(Boolean bv) {
        Rx.publish("banner_visible", TAG, "value", bv);
    }

    static Boolean isNonNullX(String s) {
        return Objects.nonNull(s);
    }

    /**
     * c1 is the isEmpty result: true means the activity is not excluded and the pair passes;
     * otherwise nothing passes and, on completion, banner_visible false is published.
     */
    static Observable<Pair<Activity, String>> showUnlessExcluded(Pair<Activity, String> c, Boolean c1) {
        return c1 ? just(c) : Observable.<Pair<Activity, String>>empty()
                .doOnCompleted(BannerPublishExcludedClassInvisible.lambdaFactory());
    }

    static void publishExcludedClassInvisible() {
        Rx.publish("banner_visible", TAG + "@ExcludedClass", "value", false);
    }

    /**
     * Compares references, so only the same activity instance counts.
     */
    static Boolean isPausedDestroyed(Activity paused, Activity destroyed) {
        return destroyed == paused;
    }

    static Boolean isPausedResumed(Activity paused, Activity resumed) {
        return resumed == paused;
    }

    /**
     * The substrate's context is the activity given to makeUp, so this tells whether the container
     * belongs to the resumed activity.
     */
    static Boolean isSubstrateActivity(Activity resumed) {
        return resumed == substrate.getContext();
    }

    /**
     * A resumed activity other than the substrate's gets a new container through makeUp.
     */
    static Observable<Activity> makeUpOtherActivity(GroupedObservable<Boolean, Activity> group) {
        return !group.getKey() ? group.doOnNext((Action1<Activity>) BannerMakeUp.lambdaFactory()) : group;
    }

    static Pair<Activity, String> pairPauseResume(Activity context) {
        return new Pair<>(context, "Pause|Resume");
    }

    static void storeHardPromoBannerId(Map v) {
        hardPromoBannerId.onNext((String) v.get("promo_id"));
    }

    static Object hardPromoBannerView(Map v) {
        return v.get("view");
    }

    static void storePromoBannerId(Map v) {
        promoBannerId.onNext((String) v.get("promo_id"));
    }

    static Object promoBannerView(Map v) {
        return v.get("view");
    }

    static void storeSdk(String s) {
        sdk.onNext(s);
    }

    /**
     * The hard promo path reports as inner, so its stored id is used as the promo id.
     */
    static String innerToHardPromoBannerId(String s) {
        return s.equals("inner") ? hardPromoBannerId.getValue() : s;
    }

    static String promoToPromoBannerId(String s) {
        return s.equals("promo") ? promoBannerId.getValue() : s;
    }

    static void storePromoId(String s) {
        promo_id.onNext(s);
    }

    /**
     * Zip combiner that keeps the view and drops the publisher label.
     */
    static View keepView(View v, String l) {
        return v;
    }

    static String toShowPromoBanner(Object d) {
        return "show_promo_banner";
    }

    static String toShowHardPromoBanner(Object d) {
        return "show_hard_promo_banner";
    }

    static String toShowBanner(Object d) {
        return "show_banner";
    }

    /**
     * Runs when the ERROR_TIMEOUT wait after a load request ends with no result.
     */
    static void logLoadWait(Long i) {
        Logger.d(TAG, "15 sec waiting after load banner");
    }

    static Boolean isVisible(Boolean i) {
        return i;
    }

    /**
     * Transitions carry no data, so the value is null.
     */
    static Void visibleToVoid(Boolean o) {
        return null;
    }

    static Boolean isInvisible(Boolean i) {
        return !i;
    }

    static Void invisibleToVoid(Boolean o) {
        return null;
    }

    static Boolean enableCrossObservableToTrue(Map c) {
        return true;
    }

    static Boolean subscriptionEnableCrossToTrue(Map c) {
        return true;
    }

    /**
     * Any banner_init payload counts as initialized.
     */
    static void markBannerInit(Map s) {
        bannerInit.onNext(true);
    }

    static void logBannerInit(Map o) {
        Logger.d(TAG, "");
    }

    static void logPromoBannerInit(Boolean o) {
        Logger.d(TAG, "");
    }

    static void logHardPromoBannerInit(Boolean o) {
        Logger.d(TAG, "");
    }
}
