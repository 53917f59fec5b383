/*
 * Rx function built per activity: unlike the shared mappers, lambdaFactory makes a new instance on
 * every call, and call passes the held activity and each string to Banner.fallBackToScheme,
 * emitting its result.
 */
package com.ad.wrapper;

import android.app.Activity;

import rx.functions.Func1;

/**
 * Binds one Activity to each incoming String; a non-String element fails at the cast with
 * ClassCastException.
 */
final class BannerFallBackToSchemeForBannerVisible implements Func1 {
    private final Activity activity;

    private BannerFallBackToSchemeForBannerVisible(Activity activity) {
        this.activity = activity;
    }

    public static Func1 lambdaFactory(Activity activity) {
        return new BannerFallBackToSchemeForBannerVisible(activity);
    }

    public Object call(Object input) {
        return Banner.fallBackToScheme(this.activity, (String) input);
    }
}
