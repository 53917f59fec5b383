/*
 * Adapts Banner.subscriptionEnableCrossToTrue to RxJava's untyped Func1 so it can be handed to an
 * Observable operator. Callers share the one instance that lambdaFactory returns.
 */
package com.ad.wrapper;

import java.util.Map;

import rx.functions.Func1;

/**
 * Shared Map mapper; the instance field is built once when this class initialises.
 */
final class BannerSubscriptionEnableCrossToTrue implements Func1 {
    private static final BannerSubscriptionEnableCrossToTrue instance = new BannerSubscriptionEnableCrossToTrue();

    private BannerSubscriptionEnableCrossToTrue() {
    }

    public static Func1 lambdaFactory() {
        return instance;
    }

    public Object call(Object input) {
        // A non-Map input throws ClassCastException here, inside the operator that calls this
        // function.
        return Banner.subscriptionEnableCrossToTrue((Map) input);
    }
}
