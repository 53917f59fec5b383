/*
 * Rx side-effect step that passes each element as a Boolean to Banner.logPromoBannerInit and
 * returns nothing; a non-Boolean element throws ClassCastException.
 */
package com.ad.wrapper;

import rx.functions.Action1;

/**
 * Boolean consumer; lambdaFactory returns the one instance created at class load.
 */
final class BannerLogPromoBannerInit implements Action1 {
    private static final BannerLogPromoBannerInit instance = new BannerLogPromoBannerInit();

    private BannerLogPromoBannerInit() {
    }

    public static Action1 lambdaFactory() {
        return instance;
    }

    public void call(Object input) {
        Banner.logPromoBannerInit((Boolean) input);
    }
}
