/*
 * Rx function that casts each element to Activity, calls Banner.isSubstrateActivity on it and
 * emits the result; lambdaFactory always returns the instance made at class load.
 */
package com.ad.wrapper;

import android.app.Activity;

import rx.functions.Func1;

/**
 * Stateless mapper over Activity inputs; one instance is shared across all streams.
 */
final class BannerIsSubstrateActivity implements Func1 {
    private static final BannerIsSubstrateActivity instance = new BannerIsSubstrateActivity();

    private BannerIsSubstrateActivity() {
    }

    public static Func1 lambdaFactory() {
        return instance;
    }

    public Object call(Object input) {
        return Banner.isSubstrateActivity((Activity) input);
    }
}
