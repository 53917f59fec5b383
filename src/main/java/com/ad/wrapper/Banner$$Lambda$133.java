package com.ad.wrapper;

import rx.functions.Action1;

/**
 * Stateless consumer of Strings; each emission is passed on unchanged.
 */
final /* synthetic */ class Banner$$Lambda$133 implements Action1 {
    private static final Banner$$Lambda$133 instance = new Banner$$Lambda$133();

    private Banner$$Lambda$133() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    public void call(Object input) {
        Banner.storePromoId((String) input);
    }
}
