/*
 * Rx function that emits Banner.isInvisible applied to each element cast to Boolean; any other
 * element type throws ClassCastException before Banner is reached.
 */
package com.ad.wrapper;

import rx.functions.Func1;

/**
 * Maps each Boolean through Banner; one shared, stateless instance for all callers.
 */
final class BannerIsInvisible implements Func1 {
    private static final BannerIsInvisible instance = new BannerIsInvisible();

    private BannerIsInvisible() {
    }

    public static Func1 lambdaFactory() {
        return instance;
    }

    public Object call(Object input) {
        return Banner.isInvisible((Boolean) input);
    }
}
