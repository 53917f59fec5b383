/*
 * Rx side-effect step that passes each element, cast to Map, to Banner.storeHardPromoBannerId; it
 * returns nothing, and a non-Map element throws ClassCastException.
 */
package com.ad.wrapper;

import java.util.Map;

import rx.functions.Action1;

/**
 * Shared consumer of raw Map inputs; key and value types are not checked here.
 */
final class BannerStoreHardPromoBannerId implements Action1 {
    private static final BannerStoreHardPromoBannerId instance = new BannerStoreHardPromoBannerId();

    private BannerStoreHardPromoBannerId() {
    }

    public static Action1 lambdaFactory() {
        return instance;
    }

    public void call(Object input) {
        Banner.storeHardPromoBannerId((Map) input);
    }
}
