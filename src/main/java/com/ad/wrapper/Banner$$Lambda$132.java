package com.ad.wrapper;

import rx.functions.Func1;

/**
 * Another stateless String mapper; a non-String input throws ClassCastException.
 */
final /* synthetic */ class Banner$$Lambda$132 implements Func1 {
    private static final Banner$$Lambda$132 instance = new Banner$$Lambda$132();

    private Banner$$Lambda$132() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object input) {
        return Banner.promoToPromoBannerId((String) input);
    }
}
