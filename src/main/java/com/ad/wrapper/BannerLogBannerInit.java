/*
 * Rx side-effect step that hands each element, as a raw Map, to Banner.logBannerInit; it emits
 * nothing itself, and lambdaFactory returns one shared instance.
 */
package com.ad.wrapper;

import java.util.Map;

import rx.functions.Action1;

/**
 * Stateless Map consumer; non-Map input fails at the cast with ClassCastException.
 */
final class BannerLogBannerInit implements Action1 {
    private static final BannerLogBannerInit instance = new BannerLogBannerInit();

    private BannerLogBannerInit() {
    }

    public static Action1 lambdaFactory() {
        return instance;
    }

    public void call(Object input) {
        Banner.logBannerInit((Map) input);
    }
}
