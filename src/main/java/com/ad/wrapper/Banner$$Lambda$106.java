package com.ad.wrapper;

import rx.functions.Func1;

/**
 * Stateless, so lambdaFactory$ returns the same instance every time; input must be a String.
 */
final /* synthetic */ class Banner$$Lambda$106 implements Func1 {
    private static final Banner$$Lambda$106 instance = new Banner$$Lambda$106();

    private Banner$$Lambda$106() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object input) {
        return Banner.parseBannerVisibleConfig((String) input);
    }
}
