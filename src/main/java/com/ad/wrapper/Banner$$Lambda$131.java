package com.ad.wrapper;

import rx.functions.Func1;

/**
 * Maps each String through Banner; shared instance with no captured state.
 */
final /* synthetic */ class Banner$$Lambda$131 implements Func1 {
    private static final Banner$$Lambda$131 instance = new Banner$$Lambda$131();

    private Banner$$Lambda$131() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object input) {
        return Banner.innerToHardPromoBannerId((String) input);
    }
}
