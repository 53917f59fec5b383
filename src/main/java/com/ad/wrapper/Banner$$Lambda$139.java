package com.ad.wrapper;

import rx.functions.Func1;

/**
 * Maps each Boolean through Banner; one shared, stateless instance for all callers.
 */
final /* synthetic */ class Banner$$Lambda$139 implements Func1 {
    private static final Banner$$Lambda$139 instance = new Banner$$Lambda$139();

    private Banner$$Lambda$139() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object input) {
        return Banner.isInvisible((Boolean) input);
    }
}
