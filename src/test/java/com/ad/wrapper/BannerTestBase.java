/*
 * Base for the module's Robolectric tests. It routes RxJava's computation and io schedulers to one
 * TestScheduler, records bus events, starts a host activity that creates AdInstance, and stubs
 * chosen assets. A test calls record and asset before starting, because the bus replays nothing.
 * It then drives time with advance and idle and inspects the views through substrate.
 */
package com.ad.wrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.ssd.utils.AssetsUtils;
import com.ssd.utils.Substrate;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Starts the module as an app does, with RxJava's computation and io time under the test's
 * control. Banner's state is static: each test class runs in a JVM of its own (surefire), and
 * each class that starts the module has one test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.ssd.utils", shadows = BannerTestBase.ShadowAssetsUtils.class)
public abstract class BannerTestBase {
    /**
     * Computation and io both use this clock, so delayed work on either runs only when the test
     * moves it.
     */
    final TestScheduler time = new TestScheduler();
    /** "event@publisher" of each recorded event, in order. */
    final List<String> events = new ArrayList<>();
    /**
     * Holds only the most recent data map for each recorded event name.
     */
    final Map<String, Map<String, Object>> last = new HashMap<>();

    @Before
    public void controlTime() {
        // files is static, so it is cleared before each test to keep one test's assets out of the
        // next.
        ShadowAssetsUtils.files.clear();
        // RxJavaHooks are global. From here on, every request for the computation or io scheduler
        // returns time.
        RxJavaHooks.setOnComputationScheduler(s -> time);
        RxJavaHooks.setOnIOScheduler(s -> time);
    }

    /** Makes the app ship this asset (am_project.txt, ad_sdk_config.txt) with this text. */
    static void asset(String name, String text) {
        ShadowAssetsUtils.files.put(name, text);
    }

    void record(String... names) {
        for (String name : names) {
            // zipWith pairs the nth data map with the nth publisher of the same event. Both come
            // from the same publish, so they stay in step.
            Rx.subscribe(name).zipWith(Rx.subscribePublisher(name), (data, publisher) -> {
                events.add(name + "@" + publisher);
                last.put(name, data);
                return data;
            }).subscribe();
        }
    }

    /** Creates, starts, resumes and shows an activity that starts the module. */
    ActivityController<HostActivity> start() {
        // setup() runs create, start, postCreate, resume and visible in order.
        ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
        // Lets work the module scheduled during startup run before the test continues.
        idle();
        return controller;
    }

    /** Starts the module in an activity, as start() does, and turns ads on. */
    HostActivity startEnabled() {
        HostActivity activity = start().get();
        // With no data the event carries an empty map.
        Rx.publish("ad_enabled", "Test");
        idle();
        return activity;
    }

    void advance(long millis) {
        // advanceTimeBy runs the actions due by the new time, and idle then drains whatever they
        // posted.
        time.advanceTimeBy(millis, TimeUnit.MILLISECONDS);
        idle();
    }

    void idle() {
        // The scheduler and the main looper can hand work to each other, so each round drains what
        // the previous one produced. A chain longer than five hand-offs would stay pending.
        for (int i = 0; i < 5; i++) {
            time.triggerActions();
            shadowOf(getMainLooper()).idle();
        }
    }

    static Substrate substrate(Activity activity) {
        // The Substrate is looked for only among the direct children of the activity's content
        // frame; null means none is there.
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof Substrate) return (Substrate) content.getChildAt(i);
        }
        return null;
    }

    static View view(Context context, int width, int height) {
        View view = new View(context);
        // Plain ViewGroup.LayoutParams; Substrate.addView takes only their width and height.
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        return view;
    }

    public static class HostActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The module is started here, before super.onCreate.
            AdInstance.getInstance(this);
            super.onCreate(savedInstanceState);
        }
    }

    /** Assets the test gives the app; the others are read from the module's own assets. */
    @Implements(AssetsUtils.class)
    public static class ShadowAssetsUtils {
        /**
         * Keyed by asset file name. The map is static because the shadowed method is static.
         */
        static final Map<String, String> files = new HashMap<>();

        @Implementation
        protected static String getAllFileData(Context context, String fileName) {
            // Names not in files go to the real AssetsUtils code. instrumentedPackages in @Config
            // lets Robolectric shadow com.ssd.utils at all.
            return files.containsKey(fileName) ? files.get(fileName)
                    : reflector(AssetsUtilsReflector.class).getAllFileData(context, fileName);
        }
    }

    @ForType(AssetsUtils.class)
    interface AssetsUtilsReflector {
        @Static
        @Direct
        String getAllFileData(Context context, String fileName);
    }
}
