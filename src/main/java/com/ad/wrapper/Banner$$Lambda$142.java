package com.ad.wrapper;

import rx.functions.Func1;

/**
 * Shared Boolean mapper; a null element passes the cast unchanged.
 */
final /* synthetic */ class Banner$$Lambda$142 implements Func1 {
    private static final Banner$$Lambda$142 instance = new Banner$$Lambda$142();

    private Banner$$Lambda$142() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object input) {
        return Banner.visibleToVoid((Boolean) input);
    }
}
