/*
 * Rx side-effect step that hands each element, cast to Long, to Banner.logLoadWait through the
 * single instance lambdaFactory returns.
 */
package com.ad.wrapper;

import rx.functions.Action1;

/**
 * Consumer of Long values; a null passes the cast but non-Longs throw.
 */
final class BannerLogLoadWait implements Action1 {
    private static final BannerLogLoadWait instance = new BannerLogLoadWait();

    private BannerLogLoadWait() {
    }

    public static Action1 lambdaFactory() {
        return instance;
    }

    public void call(Object input) {
        Banner.logLoadWait((Long) input);
    }
}
