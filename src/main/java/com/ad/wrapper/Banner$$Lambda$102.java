package com.ad.wrapper;

import rx.functions.Func1;

/**
 * Captures nothing, so one shared instance serves every caller and subscription.
 */
final /* synthetic */ class Banner$$Lambda$102 implements Func1 {
    private static final Banner$$Lambda$102 instance = new Banner$$Lambda$102();

    private Banner$$Lambda$102() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object input) {
        return Banner.parseCrossPositionConfig((String) input);
    }
}
