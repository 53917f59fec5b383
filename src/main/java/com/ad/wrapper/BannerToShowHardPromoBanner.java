/*
 * Adapts Banner.toShowHardPromoBanner to RxJava's untyped Func1 for use in an Observable chain.
 * lambdaFactory always returns the same instance.
 */
package com.ad.wrapper;

import rx.functions.Func1;

/**
 * Takes any Object uncast; one shared instance serves all callers.
 */
final class BannerToShowHardPromoBanner implements Func1 {
    private static final BannerToShowHardPromoBanner instance = new BannerToShowHardPromoBanner();

    private BannerToShowHardPromoBanner() {
    }

    public static Func1 lambdaFactory() {
        return instance;
    }

    public Object call(Object input) {
        return Banner.toShowHardPromoBanner(input);
    }
}
