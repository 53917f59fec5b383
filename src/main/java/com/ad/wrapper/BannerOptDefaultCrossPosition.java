/*
 * Rx mapping step that feeds each element, as a JSONObject, to Banner.optDefaultCrossPosition and
 * emits the value returned, sharing the single instance lambdaFactory gives out.
 */
package com.ad.wrapper;

import org.json.JSONObject;

import rx.functions.Func1;

/**
 * Stateless shared instance; each input must be a JSONObject or null, else ClassCastException.
 */
final class BannerOptDefaultCrossPosition implements Func1 {
    private static final BannerOptDefaultCrossPosition instance = new BannerOptDefaultCrossPosition();

    private BannerOptDefaultCrossPosition() {
    }

    public static Func1 lambdaFactory() {
        return instance;
    }

    public Object call(Object input) {
        return Banner.optDefaultCrossPosition((JSONObject) input);
    }
}
