package com.ad.wrapper;

import android.app.Activity;

import rx.functions.Func1;

/**
 * Stateless mapper over Activity inputs; one instance is shared across all streams.
 */
final /* synthetic */ class Banner$$Lambda$122 implements Func1 {
    private static final Banner$$Lambda$122 instance = new Banner$$Lambda$122();

    private Banner$$Lambda$122() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object input) {
        return Banner.isSubstrateActivity((Activity) input);
    }
}
