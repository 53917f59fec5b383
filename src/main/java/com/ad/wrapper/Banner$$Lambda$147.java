package com.ad.wrapper;

import rx.functions.Action1;

/**
 * Boolean consumer; lambdaFactory$ returns the one instance created at class load.
 */
final /* synthetic */ class Banner$$Lambda$147 implements Action1 {
    private static final Banner$$Lambda$147 instance = new Banner$$Lambda$147();

    private Banner$$Lambda$147() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    public void call(Object input) {
        Banner.logPromoBannerInit((Boolean) input);
    }
}
