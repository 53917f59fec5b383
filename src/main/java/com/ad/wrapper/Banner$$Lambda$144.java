package com.ad.wrapper;

import java.util.Map;

import rx.functions.Func1;

/**
 * Shared Map mapper; the instance field is built once when this class initialises.
 */
final /* synthetic */ class Banner$$Lambda$144 implements Func1 {
    private static final Banner$$Lambda$144 instance = new Banner$$Lambda$144();

    private Banner$$Lambda$144() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object input) {
        return Banner.subscriptionEnableCrossToTrue((Map) input);
    }
}
