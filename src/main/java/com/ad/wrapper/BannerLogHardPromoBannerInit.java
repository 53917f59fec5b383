/*
 * Rx side-effect step that passes each element as a Boolean to Banner.logHardPromoBannerInit; as
 * an Action1 it returns nothing, and a null element reaches Banner as null.
 */
package com.ad.wrapper;

import rx.functions.Action1;

/**
 * Shared Boolean consumer; non-Boolean elements throw ClassCastException at the cast.
 */
final class BannerLogHardPromoBannerInit implements Action1 {
    private static final BannerLogHardPromoBannerInit instance = new BannerLogHardPromoBannerInit();

    private BannerLogHardPromoBannerInit() {
    }

    public static Action1 lambdaFactory() {
        return instance;
    }

    public void call(Object input) {
        Banner.logHardPromoBannerInit((Boolean) input);
    }
}
