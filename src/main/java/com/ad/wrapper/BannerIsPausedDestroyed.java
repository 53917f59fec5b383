/*
 * Per-activity Rx function: lambdaFactory makes a fresh instance holding one activity, and each
 * emitted activity is passed second, after the held one, to Banner.isPausedDestroyed, whose result
 * is emitted.
 */
package com.ad.wrapper;

import android.app.Activity;

import rx.functions.Func1;

/**
 * Captures one Activity and receives a second from the stream; both go to the Banner method.
 */
final class BannerIsPausedDestroyed implements Func1 {
    private final Activity activity;

    private BannerIsPausedDestroyed(Activity activity) {
        this.activity = activity;
    }

    public static Func1 lambdaFactory(Activity activity) {
        return new BannerIsPausedDestroyed(activity);
    }

    public Object call(Object input) {
        return Banner.isPausedDestroyed(this.activity, (Activity) input);
    }
}
