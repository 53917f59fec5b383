package com.ad.wrapper;

import rx.functions.Action1;

/**
 * Consumer of String values; stateless, so lambdaFactory$ always returns one instance.
 */
final /* synthetic */ class Banner$$Lambda$130 implements Action1 {
    private static final Banner$$Lambda$130 instance = new Banner$$Lambda$130();

    private Banner$$Lambda$130() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    public void call(Object input) {
        Banner.storeSdk((String) input);
    }
}
