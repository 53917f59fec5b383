package com.ad.wrapper;

import rx.functions.Func1;

/**
 * Passes input uncast, so any element type is accepted here.
 */
final /* synthetic */ class Banner$$Lambda$135 implements Func1 {
    private static final Banner$$Lambda$135 instance = new Banner$$Lambda$135();

    private Banner$$Lambda$135() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object input) {
        return Banner.toShowPromoBanner(input);
    }
}
