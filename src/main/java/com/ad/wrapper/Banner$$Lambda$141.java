package com.ad.wrapper;

import rx.functions.Func1;

/**
 * Stateless Boolean mapper; any non-Boolean emission throws ClassCastException.
 */
final /* synthetic */ class Banner$$Lambda$141 implements Func1 {
    private static final Banner$$Lambda$141 instance = new Banner$$Lambda$141();

    private Banner$$Lambda$141() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object input) {
        return Banner.isVisible((Boolean) input);
    }
}
