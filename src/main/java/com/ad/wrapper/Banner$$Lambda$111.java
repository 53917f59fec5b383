package com.ad.wrapper;

import java.util.concurrent.Callable;

/**
 * Holds a single captured String; the work is deferred until call() runs.
 */
final /* synthetic */ class Banner$$Lambda$111 implements Callable {
    private final String value;

    private Banner$$Lambda$111(String value) {
        this.value = value;
    }

    public static Callable lambdaFactory$(String value) {
        return new Banner$$Lambda$111(value);
    }

    public Object call() throws Exception {
        return Banner.newCrossPositionJson(this.value);
    }
}
