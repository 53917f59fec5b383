/*
 * Rx side-effect step that hands each element as a String to Banner.storeSdk; a non-String element
 * throws ClassCastException, while a null passes the cast.
 */
package com.ad.wrapper;

import rx.functions.Action1;

/**
 * Consumer of String values; stateless, so lambdaFactory always returns one instance.
 */
final class BannerStoreSdk implements Action1 {
    private static final BannerStoreSdk instance = new BannerStoreSdk();

    private BannerStoreSdk() {
    }

    public static Action1 lambdaFactory() {
        return instance;
    }

    public void call(Object input) {
        Banner.storeSdk((String) input);
    }
}
