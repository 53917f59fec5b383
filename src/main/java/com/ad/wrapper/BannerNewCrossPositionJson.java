/*
 * Callable with the same body as the banner-visible one: call returns Banner.newProjectJson of the
 * captured string, and lambdaFactory builds a new instance per string.
 */
package com.ad.wrapper;

import java.util.concurrent.Callable;

/**
 * Holds a single captured String; the work is deferred until call() runs.
 */
final class BannerNewCrossPositionJson implements Callable {
    private final String value;

    private BannerNewCrossPositionJson(String value) {
        this.value = value;
    }

    public static Callable lambdaFactory(String value) {
        return new BannerNewCrossPositionJson(value);
    }

    public Object call() throws Exception {
        return Banner.newProjectJson(this.value);
    }
}
