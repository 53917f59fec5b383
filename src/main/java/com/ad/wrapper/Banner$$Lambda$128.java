package com.ad.wrapper;

import java.util.Map;

import rx.functions.Action1;

/**
 * Side-effect-only consumer of Map values; one shared instance, nothing captured.
 */
final /* synthetic */ class Banner$$Lambda$128 implements Action1 {
    private static final Banner$$Lambda$128 instance = new Banner$$Lambda$128();

    private Banner$$Lambda$128() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    public void call(Object input) {
        Banner.storePromoBannerId((Map) input);
    }
}
