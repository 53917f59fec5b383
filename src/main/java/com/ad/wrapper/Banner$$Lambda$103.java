package com.ad.wrapper;

import org.json.JSONObject;

import rx.functions.Func1;

/**
 * Stateless shared instance; each input must be a JSONObject or null, else ClassCastException.
 */
final /* synthetic */ class Banner$$Lambda$103 implements Func1 {
    private static final Banner$$Lambda$103 instance = new Banner$$Lambda$103();

    private Banner$$Lambda$103() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object input) {
        return Banner.optDefaultCrossPosition((JSONObject) input);
    }
}
