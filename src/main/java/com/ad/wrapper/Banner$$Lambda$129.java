package com.ad.wrapper;

import java.util.Map;

import rx.functions.Func1;

/**
 * Transforms each Map; because nothing is captured, every caller gets the same instance.
 */
final /* synthetic */ class Banner$$Lambda$129 implements Func1 {
    private static final Banner$$Lambda$129 instance = new Banner$$Lambda$129();

    private Banner$$Lambda$129() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object input) {
        return Banner.promoBannerView((Map) input);
    }
}
