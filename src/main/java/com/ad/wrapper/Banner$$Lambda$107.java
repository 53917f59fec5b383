package com.ad.wrapper;

import org.json.JSONObject;

import rx.functions.Func1;

/**
 * Shared instance; inputs are cast to JSONObject, and a null passes the cast unchanged.
 */
final /* synthetic */ class Banner$$Lambda$107 implements Func1 {
    private static final Banner$$Lambda$107 instance = new Banner$$Lambda$107();

    private Banner$$Lambda$107() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object input) {
        return Banner.optBannerVisible((JSONObject) input);
    }
}
