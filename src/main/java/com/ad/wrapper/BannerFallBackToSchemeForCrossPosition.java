/*
 * Per-activity Rx function with the same body as the banner-visible variant: each string and the
 * activity fixed at lambdaFactory time go to Banner.fallBackToScheme, and its result is emitted.
 */
package com.ad.wrapper;

import android.app.Activity;

import rx.functions.Func1;

/**
 * Holds one Activity and pairs it with each String input; non-String input throws
 * ClassCastException.
 */
final class BannerFallBackToSchemeForCrossPosition implements Func1 {
    private final Activity activity;

    private BannerFallBackToSchemeForCrossPosition(Activity activity) {
        this.activity = activity;
    }

    public static Func1 lambdaFactory(Activity activity) {
        return new BannerFallBackToSchemeForCrossPosition(activity);
    }

    public Object call(Object input) {
        return Banner.fallBackToScheme(this.activity, (String) input);
    }
}
