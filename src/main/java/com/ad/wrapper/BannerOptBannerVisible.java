/*
 * Rx function that casts each element to JSONObject, passes it to Banner.optBannerVisible and
 * emits the result; a non-JSONObject element throws ClassCastException.
 */
package com.ad.wrapper;

import org.json.JSONObject;

import rx.functions.Func1;

/**
 * Shared instance; inputs are cast to JSONObject, and a null passes the cast unchanged.
 */
final class BannerOptBannerVisible implements Func1 {
    private static final BannerOptBannerVisible instance = new BannerOptBannerVisible();

    private BannerOptBannerVisible() {
    }

    public static Func1 lambdaFactory() {
        return instance;
    }

    public Object call(Object input) {
        return Banner.optBannerVisible((JSONObject) input);
    }
}
