/*
 * Rx function that hands each string to Banner.isNonNullX and emits its answer; a non-String
 * element fails at the cast instead.
 */
package com.ad.wrapper;

import rx.functions.Func1;

/**
 * One instance shared by all callers; each input is cast to String.
 */
final class BannerIsNonNullX implements Func1 {
    private static final BannerIsNonNullX instance = new BannerIsNonNullX();

    private BannerIsNonNullX() {
    }

    public static Func1 lambdaFactory() {
        return instance;
    }

    public Object call(Object input) {
        return Banner.isNonNullX((String) input);
    }
}
