/*
 * Rx mapping step that emits Banner.isVisible for each Boolean element, through the one instance
 * lambdaFactory returns; a null element reaches Banner as null.
 */
package com.ad.wrapper;

import rx.functions.Func1;

/**
 * Stateless Boolean mapper; any non-Boolean emission throws ClassCastException.
 */
final class BannerIsVisible implements Func1 {
    private static final BannerIsVisible instance = new BannerIsVisible();

    private BannerIsVisible() {
    }

    public static Func1 lambdaFactory() {
        return instance;
    }

    public Object call(Object input) {
        return Banner.isVisible((Boolean) input);
    }
}
