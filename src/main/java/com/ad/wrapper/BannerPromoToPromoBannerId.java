/*
 * Rx function that calls Banner.promoToPromoBannerId with each element cast to String and emits
 * the result, through the instance lambdaFactory always returns.
 */
package com.ad.wrapper;

import rx.functions.Func1;

/**
 * Another stateless String mapper; a non-String input throws ClassCastException.
 */
final class BannerPromoToPromoBannerId implements Func1 {
    private static final BannerPromoToPromoBannerId instance = new BannerPromoToPromoBannerId();

    private BannerPromoToPromoBannerId() {
    }

    public static Func1 lambdaFactory() {
        return instance;
    }

    public Object call(Object input) {
        return Banner.promoToPromoBannerId((String) input);
    }
}
