/*
 * Rx function built around one Pair: lambdaFactory makes a new instance per Pair, and call passes
 * it and each element, cast to Boolean, to Banner.showUnlessExcluded.
 */
package com.ad.wrapper;

import android.util.Pair;

import rx.functions.Func1;

/**
 * Carries one Pair into each Boolean-driven call; the same Pair is shared across all inputs.
 */
final class BannerShowUnlessExcluded implements Func1 {
    private final Pair pair;

    private BannerShowUnlessExcluded(Pair pair) {
        this.pair = pair;
    }

    public static Func1 lambdaFactory(Pair pair) {
        return new BannerShowUnlessExcluded(pair);
    }

    public Object call(Object input) {
        return Banner.showUnlessExcluded(this.pair, (Boolean) input);
    }
}
