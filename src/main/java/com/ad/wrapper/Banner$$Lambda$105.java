package com.ad.wrapper;

import android.app.Activity;

import rx.functions.Func1;

/**
 * Binds one Activity to each incoming String; a non-String element fails at the cast with
 * ClassCastException.
 */
final /* synthetic */ class Banner$$Lambda$105 implements Func1 {
    private final Activity activity;

    private Banner$$Lambda$105(Activity activity) {
        this.activity = activity;
    }

    public static Func1 lambdaFactory$(Activity activity) {
        return new Banner$$Lambda$105(activity);
    }

    public Object call(Object input) {
        return Banner.fallBackToSchemeForBannerVisible(this.activity, (String) input);
    }
}
