package com.ad.wrapper;

import rx.functions.Func2;

/**
 * Combines two Booleans; argument order is kept, so first and second must not be swapped.
 */
final /* synthetic */ class Banner$$Lambda$108 implements Func2 {
    private static final Banner$$Lambda$108 instance = new Banner$$Lambda$108();

    private Banner$$Lambda$108() {
    }

    public static Func2 lambdaFactory$() {
        return instance;
    }

    public Object call(Object first, Object second) {
        return Banner.visibleUnlessDisabled((Boolean) first, (Boolean) second);
    }
}
