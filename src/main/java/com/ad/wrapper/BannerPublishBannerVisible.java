/*
 * Rx side-effect step that hands each element, cast to Boolean, to Banner.publishBannerVisible; it
 * emits nothing, and a null element reaches Banner as null.
 */
package com.ad.wrapper;

import rx.functions.Action1;

/**
 * Shared stateless consumer; each emitted value must be a Boolean, or the cast throws.
 */
final class BannerPublishBannerVisible implements Action1 {
    private static final BannerPublishBannerVisible instance = new BannerPublishBannerVisible();

    private BannerPublishBannerVisible() {
    }

    public static Action1 lambdaFactory() {
        return instance;
    }

    public void call(Object input) {
        Banner.publishBannerVisible((Boolean) input);
    }
}
