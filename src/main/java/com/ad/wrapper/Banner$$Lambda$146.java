package com.ad.wrapper;

import java.util.Map;

import rx.functions.Action1;

/**
 * Stateless Map consumer; non-Map input fails at the cast with ClassCastException.
 */
final /* synthetic */ class Banner$$Lambda$146 implements Action1 {
    private static final Banner$$Lambda$146 instance = new Banner$$Lambda$146();

    private Banner$$Lambda$146() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    public void call(Object input) {
        Banner.logBannerInit((Map) input);
    }
}
