/*
 * Adapts Banner.visibleToVoid to RxJava's untyped Func1 so an Observable can map each Boolean
 * through it.
 */
package com.ad.wrapper;

import rx.functions.Func1;

/**
 * Shared Boolean mapper; a null element passes the cast unchanged.
 */
final class BannerVisibleToVoid implements Func1 {
    private static final BannerVisibleToVoid instance = new BannerVisibleToVoid();

    private BannerVisibleToVoid() {
    }

    public static Func1 lambdaFactory() {
        return instance;
    }

    public Object call(Object input) {
        // A non-Boolean element throws ClassCastException in the calling operator.
        return Banner.visibleToVoid((Boolean) input);
    }
}
