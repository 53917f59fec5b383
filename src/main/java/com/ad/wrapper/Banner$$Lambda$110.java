package com.ad.wrapper;

import java.util.concurrent.Callable;

/**
 * Captures one String; each call() reuses it, and nothing runs before call() is invoked.
 */
final /* synthetic */ class Banner$$Lambda$110 implements Callable {
    private final String value;

    private Banner$$Lambda$110(String value) {
        this.value = value;
    }

    public static Callable lambdaFactory$(String value) {
        return new Banner$$Lambda$110(value);
    }

    public Object call() throws Exception {
        return Banner.newBannerVisibleJson(this.value);
    }
}
