package com.ad.wrapper;

import rx.functions.Func1;

/**
 * No cast on input, so this mapper never throws ClassCastException itself.
 */
final /* synthetic */ class Banner$$Lambda$137 implements Func1 {
    private static final Banner$$Lambda$137 instance = new Banner$$Lambda$137();

    private Banner$$Lambda$137() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object input) {
        return Banner.toShowBanner(input);
    }
}
