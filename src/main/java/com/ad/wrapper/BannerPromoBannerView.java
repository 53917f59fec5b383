/*
 * Rx function that passes each element as a raw Map to Banner.promoBannerView and emits the value
 * it returns; a non-Map element throws ClassCastException.
 */
package com.ad.wrapper;

import java.util.Map;

import rx.functions.Func1;

/**
 * Transforms each Map; because nothing is captured, every caller gets the same instance.
 */
final class BannerPromoBannerView implements Func1 {
    private static final BannerPromoBannerView instance = new BannerPromoBannerView();

    private BannerPromoBannerView() {
    }

    public static Func1 lambdaFactory() {
        return instance;
    }

    public Object call(Object input) {
        return Banner.promoBannerView((Map) input);
    }
}
