package com.ad.wrapper;

import java.util.Map;

import rx.functions.Action1;

/**
 * Consumer of raw Maps; nothing captured, so one instance serves all.
 */
final /* synthetic */ class Banner$$Lambda$145 implements Action1 {
    private static final Banner$$Lambda$145 instance = new Banner$$Lambda$145();

    private Banner$$Lambda$145() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    public void call(Object input) {
        Banner.markBannerInit((Map) input);
    }
}
