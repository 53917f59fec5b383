/*
 * Rx side-effect step that passes each element, cast to String, to Banner.storePromoId; a
 * non-String element throws ClassCastException.
 */
package com.ad.wrapper;

import rx.functions.Action1;

/**
 * Stateless consumer of Strings; each emission is passed on unchanged.
 */
final class BannerStorePromoId implements Action1 {
    private static final BannerStorePromoId instance = new BannerStorePromoId();

    private BannerStorePromoId() {
    }

    public static Action1 lambdaFactory() {
        return instance;
    }

    public void call(Object input) {
        Banner.storePromoId((String) input);
    }
}
