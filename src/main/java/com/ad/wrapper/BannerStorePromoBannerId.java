/*
 * Rx side-effect step that casts each element to Map and hands it to Banner.storePromoBannerId; a
 * non-Map element throws ClassCastException at the cast.
 */
package com.ad.wrapper;

import java.util.Map;

import rx.functions.Action1;

/**
 * Side-effect-only consumer of Map values; one shared instance, nothing captured.
 */
final class BannerStorePromoBannerId implements Action1 {
    private static final BannerStorePromoBannerId instance = new BannerStorePromoBannerId();

    private BannerStorePromoBannerId() {
    }

    public static Action1 lambdaFactory() {
        return instance;
    }

    public void call(Object input) {
        Banner.storePromoBannerId((Map) input);
    }
}
