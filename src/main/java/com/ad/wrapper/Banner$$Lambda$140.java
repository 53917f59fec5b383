package com.ad.wrapper;

import rx.functions.Func1;

/**
 * Boolean mapper with no captured state; the same instance is always returned.
 */
final /* synthetic */ class Banner$$Lambda$140 implements Func1 {
    private static final Banner$$Lambda$140 instance = new Banner$$Lambda$140();

    private Banner$$Lambda$140() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object input) {
        return Banner.invisibleToVoid((Boolean) input);
    }
}
