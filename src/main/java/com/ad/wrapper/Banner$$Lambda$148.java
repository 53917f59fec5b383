package com.ad.wrapper;

import rx.functions.Action1;

/**
 * Shared Boolean consumer; non-Boolean elements throw ClassCastException at the cast.
 */
final /* synthetic */ class Banner$$Lambda$148 implements Action1 {
    private static final Banner$$Lambda$148 instance = new Banner$$Lambda$148();

    private Banner$$Lambda$148() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    public void call(Object input) {
        Banner.logHardPromoBannerInit((Boolean) input);
    }
}
