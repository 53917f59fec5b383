/*
 * Rx function that forwards each element, cast to a raw Map, to Banner.enableCrossObservableToTrue
 * and emits that method's result; a non-Map element throws ClassCastException.
 */
package com.ad.wrapper;

import java.util.Map;

import rx.functions.Func1;

/**
 * Maps each raw Map through Banner; the instance is created once at class load.
 */
final class BannerEnableCrossObservableToTrue implements Func1 {
    private static final BannerEnableCrossObservableToTrue instance = new BannerEnableCrossObservableToTrue();

    private BannerEnableCrossObservableToTrue() {
    }

    public static Func1 lambdaFactory() {
        return instance;
    }

    public Object call(Object input) {
        return Banner.enableCrossObservableToTrue((Map) input);
    }
}
