package com.ad.wrapper;

import rx.functions.Func1;

/**
 * Takes any Object uncast; one shared instance serves all callers.
 */
final /* synthetic */ class Banner$$Lambda$136 implements Func1 {
    private static final Banner$$Lambda$136 instance = new Banner$$Lambda$136();

    private Banner$$Lambda$136() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object input) {
        return Banner.toShowHardPromoBanner(input);
    }
}
