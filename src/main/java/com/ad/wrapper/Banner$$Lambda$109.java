package com.ad.wrapper;

import rx.functions.Action1;

/**
 * Shared stateless consumer; each emitted value must be a Boolean, or the cast throws.
 */
final /* synthetic */ class Banner$$Lambda$109 implements Action1 {
    private static final Banner$$Lambda$109 instance = new Banner$$Lambda$109();

    private Banner$$Lambda$109() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    public void call(Object input) {
        Banner.publishBannerVisible((Boolean) input);
    }
}
