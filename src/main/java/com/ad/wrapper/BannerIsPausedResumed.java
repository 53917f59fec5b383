/*
 * Per-activity Rx function: each lambdaFactory call makes a new instance, and call gives
 * Banner.isPausedResumed the held activity first and the emitted one second, emitting its result.
 */
package com.ad.wrapper;

import android.app.Activity;

import rx.functions.Func1;

/**
 * Holds one Activity fixed while each emitted Activity is passed alongside it.
 */
final class BannerIsPausedResumed implements Func1 {
    private final Activity activity;

    private BannerIsPausedResumed(Activity activity) {
        this.activity = activity;
    }

    public static Func1 lambdaFactory(Activity activity) {
        return new BannerIsPausedResumed(activity);
    }

    public Object call(Object input) {
        return Banner.isPausedResumed(this.activity, (Activity) input);
    }
}
