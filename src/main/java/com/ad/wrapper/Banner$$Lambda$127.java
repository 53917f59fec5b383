package com.ad.wrapper;

import java.util.Map;

import rx.functions.Func1;

/**
 * Maps each raw Map through Banner; no captured state, so one instance suffices.
 */
final /* synthetic */ class Banner$$Lambda$127 implements Func1 {
    private static final Banner$$Lambda$127 instance = new Banner$$Lambda$127();

    private Banner$$Lambda$127() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object input) {
        return Banner.hardPromoBannerView((Map) input);
    }
}
