/*
 * Deferred Callable that returns Banner.newProjectJson for the string fixed by lambdaFactory; each
 * lambdaFactory call builds a new instance, and every call repeats the Banner call.
 */
package com.ad.wrapper;

import java.util.concurrent.Callable;

/**
 * Captures one String; each call() reuses it, and nothing runs before call() is invoked.
 */
final class BannerNewBannerVisibleJson implements Callable {
    private final String value;

    private BannerNewBannerVisibleJson(String value) {
        this.value = value;
    }

    public static Callable lambdaFactory(String value) {
        return new BannerNewBannerVisibleJson(value);
    }

    public Object call() throws Exception {
        return Banner.newProjectJson(this.value);
    }
}
