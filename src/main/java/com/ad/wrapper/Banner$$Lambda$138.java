package com.ad.wrapper;

import rx.functions.Action1;

/**
 * Consumer of Long values; a null passes the cast but non-Longs throw.
 */
final /* synthetic */ class Banner$$Lambda$138 implements Action1 {
    private static final Banner$$Lambda$138 instance = new Banner$$Lambda$138();

    private Banner$$Lambda$138() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    public void call(Object input) {
        Banner.logLoadWait((Long) input);
    }
}
