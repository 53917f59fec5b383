/*
 * Rx side-effect step that passes each element, cast to a raw Map, to Banner.markBannerInit; a
 * non-Map element throws ClassCastException at the cast.
 */
package com.ad.wrapper;

import java.util.Map;

import rx.functions.Action1;

/**
 * Consumer of raw Maps; nothing captured, so one instance serves all.
 */
final class BannerMarkBannerInit implements Action1 {
    private static final BannerMarkBannerInit instance = new BannerMarkBannerInit();

    private BannerMarkBannerInit() {
    }

    public static Action1 lambdaFactory() {
        return instance;
    }

    public void call(Object input) {
        Banner.markBannerInit((Map) input);
    }
}
