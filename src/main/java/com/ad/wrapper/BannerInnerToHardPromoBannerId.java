/*
 * Rx function passing each element, cast to String, to Banner.innerToHardPromoBannerId and
 * emitting that result; a non-String element throws ClassCastException at the cast.
 */
package com.ad.wrapper;

import rx.functions.Func1;

/**
 * Maps each String through Banner; shared instance with no captured state.
 */
final class BannerInnerToHardPromoBannerId implements Func1 {
    private static final BannerInnerToHardPromoBannerId instance = new BannerInnerToHardPromoBannerId();

    private BannerInnerToHardPromoBannerId() {
    }

    public static Func1 lambdaFactory() {
        return instance;
    }

    public Object call(Object input) {
        return Banner.innerToHardPromoBannerId((String) input);
    }
}
