/*
 * Adapts Banner.toShowPromoBanner to RxJava's untyped Func1 for use in an Observable chain.
 * lambdaFactory always hands out the same instance.
 */
package com.ad.wrapper;

import rx.functions.Func1;

/**
 * Passes input uncast, so any element type is accepted here.
 */
final class BannerToShowPromoBanner implements Func1 {
    private static final BannerToShowPromoBanner instance = new BannerToShowPromoBanner();

    private BannerToShowPromoBanner() {
    }

    public static Func1 lambdaFactory() {
        return instance;
    }

    public Object call(Object input) {
        return Banner.toShowPromoBanner(input);
    }
}
