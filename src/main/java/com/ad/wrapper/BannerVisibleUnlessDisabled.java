/*
 * Adapts Banner.visibleUnlessDisabled to RxJava's two-argument Func2, so it can join two Boolean
 * streams. lambdaFactory returns the one shared instance.
 */
package com.ad.wrapper;

import rx.functions.Func2;

/**
 * Combines two Booleans; argument order is kept, so first and second must not be swapped.
 */
final class BannerVisibleUnlessDisabled implements Func2 {
    private static final BannerVisibleUnlessDisabled instance = new BannerVisibleUnlessDisabled();

    private BannerVisibleUnlessDisabled() {
    }

    public static Func2 lambdaFactory() {
        return instance;
    }

    public Object call(Object first, Object second) {
        // Either argument that is not a Boolean throws ClassCastException.
        return Banner.visibleUnlessDisabled((Boolean) first, (Boolean) second);
    }
}
