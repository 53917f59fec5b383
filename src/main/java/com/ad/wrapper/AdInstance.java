/*
 * Loads the project JSON from app assets and forwards Android lifecycle and configuration events
 * onto named Rx channels. The first getInstance call builds the single instance, initialises
 * Banner, publishes the configs and installs the callbacks; later calls only return the instance.
 * Lifecycle relays post-create, resume, pause, destroy and the first window attach of a resumed
 * activity, and records the resumed one in currentActivity. The accessors read enable_cross and
 * banner_position.x and .y from the loaded config.
 */
package com.ad.wrapper;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.ssd.utils.AssetsUtils;
import com.ssd.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The module's start and its project settings. An app calls {@link #getInstance(Context)} from
 * its activity's onCreate, before super.onCreate.
 */
public class AdInstance {
    private static final String TAG = "AdInstance";
    /**
     * Set once under the class lock and never cleared.
     */
    private static AdInstance instance;

    private final JSONObject projectConfig;
    /** The last resumed activity. */
    public Activity currentActivity;

    private AdInstance(Context context) {
        // Because a fallback asset is passed, readJson hands back an object here even when both
        // assets are bad, at worst an empty one.
        projectConfig = readJson(context, "am_project.txt", "config_scheme.txt");
    }

    /**
     * One per process. The first call starts Banner, publishes the project config as app_json
     * and the ad SDK config (when the app ships one) as ad_sdk_config_json, and registers for the
     * activity lifecycle and configuration changes.
     */
    public static synchronized AdInstance getInstance(Context context) {
        // The method is synchronized, so two first calls on different threads still create and
        // register only once.
        if (instance == null) {
            instance = new AdInstance(context);
            Banner.init();
            Rx.publish("app_json", TAG, instance.projectConfig);
            // No fallback here, so a missing or non-JSON ad_sdk_config.txt gives null and nothing
            // is published on that channel.
            JSONObject adSdkConfig = readJson(context, "ad_sdk_config.txt", null);
            if (adSdkConfig != null)
                Rx.publish("ad_sdk_config_json", TAG, adSdkConfig);
            // Callbacks go on the Application so that they outlive this activity and cover every
            // later activity.
            Application application = (Application) context.getApplicationContext();
            // The inner-class creation ties Lifecycle to this instance, which lets it write
            // currentActivity.
            application.registerActivityLifecycleCallbacks(instance.new Lifecycle());
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration configuration) {
                    Rx.publish("on_configuration_changed", TAG, configuration);
                }

                @Override
                public void onLowMemory() {
                }
            });
        }
        return instance;
    }

    /**
     * Whether the cross waits for the enable_cross event.
     */
    public boolean enableCross() {
        // A missing enable_cross key reads as false.
        return projectConfig.optBoolean("enable_cross", false);
    }

    public String horizontalBannerPosition() {
        // Never null: a missing banner_position or x key gives optString's empty default.
        return bannerPosition().optString("x");
    }

    public String verticalBannerPosition() {
        return bannerPosition().optString("y");
    }

    private JSONObject bannerPosition() {
        // A missing or non-object banner_position becomes an empty object, so the callers need no
        // null check.
        JSONObject position = projectConfig.optJSONObject("banner_position");
        return position != null ? position : new JSONObject();
    }

    /**
     * The asset's JSON, the fallback's when the asset is empty or missing; null when neither
     * holds JSON.
     */
    private static JSONObject readJson(Context context, String asset, String fallback) {
        String text = AssetsUtils.getAllFileData(context, asset);
        // The fallback is read only when the main asset yields empty text; an asset holding
        // malformed JSON does not fall back.
        if (text.isEmpty() && fallback != null)
            text = AssetsUtils.getAllFileData(context, fallback);
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            Logger.w(TAG, asset + " holds no JSON");
            // With a fallback the caller always gets an object, possibly empty; without one, null
            // signals nothing usable. For example, am_project.txt holding "abc" gives an empty
            // object, while ad_sdk_config.txt holding "abc" gives null.
            return fallback != null ? new JSONObject() : null;
        }
    }

    private class Lifecycle implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        /**
         * After the activity's own onCreate, so that its content is set before Banner adds to it.
         */
        @Override
        public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
            Rx.publish("activity_on_create", TAG, activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Set before publishing, so subscribers of activity_on_resume already see this
            // activity in currentActivity.
            currentActivity = activity;
            Rx.publish("activity_on_resume", TAG, activity);
            View decor = activity.getWindow().getDecorView();
            // The attach event fires only when the decor is not yet attached at resume; a window
            // already attached publishes nothing on this channel.
            if (!decor.isAttachedToWindow()) {
                decor.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View view) {
                        // Removed on the first attach, so a later detach and reattach does not
                        // publish again.
                        view.removeOnAttachStateChangeListener(this);
                        Rx.publish("activity_on_attached_to_window", TAG, activity);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View view) {
                    }
                });
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Rx.publish("activity_on_pause", TAG, activity);
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            Rx.publish("activity_on_destroy", TAG, activity);
        }
    }
}
