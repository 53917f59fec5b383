package com.ad.wrapper;

import java.util.Map;

import rx.functions.Action1;

/**
 * Shared consumer of raw Map inputs; key and value types are not checked here.
 */
final /* synthetic */ class Banner$$Lambda$126 implements Action1 {
    private static final Banner$$Lambda$126 instance = new Banner$$Lambda$126();

    private Banner$$Lambda$126() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    public void call(Object input) {
        Banner.storeHardPromoBannerId((Map) input);
    }
}
