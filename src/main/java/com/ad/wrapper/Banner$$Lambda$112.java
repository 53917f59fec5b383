package com.ad.wrapper;

import rx.functions.Func1;

/**
 * One instance shared by all callers; each input is cast to String.
 */
final /* synthetic */ class Banner$$Lambda$112 implements Func1 {
    private static final Banner$$Lambda$112 instance = new Banner$$Lambda$112();

    private Banner$$Lambda$112() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object input) {
        return Banner.isNonNullX((String) input);
    }
}
