/*
 * Adapts Banner.toShowBanner to RxJava's untyped Func1 so it can be handed to an operator.
 * lambdaFactory returns the one shared instance.
 */
package com.ad.wrapper;

import rx.functions.Func1;

/**
 * No cast on input, so this mapper never throws ClassCastException itself.
 */
final class BannerToShowBanner implements Func1 {
    private static final BannerToShowBanner instance = new BannerToShowBanner();

    private BannerToShowBanner() {
    }

    public static Func1 lambdaFactory() {
        return instance;
    }

    public Object call(Object input) {
        return Banner.toShowBanner(input);
    }
}
