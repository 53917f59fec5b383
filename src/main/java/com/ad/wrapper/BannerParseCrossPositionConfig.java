/*
 * Rx mapping step that casts each element to String, calls Banner.parseCrossPositionConfig with it
 * and emits the result; a non-String element throws ClassCastException.
 */
package com.ad.wrapper;

import rx.functions.Func1;

/**
 * Captures nothing, so one shared instance serves every caller and subscription.
 */
final class BannerParseCrossPositionConfig implements Func1 {
    private static final BannerParseCrossPositionConfig instance = new BannerParseCrossPositionConfig();

    private BannerParseCrossPositionConfig() {
    }

    public static Func1 lambdaFactory() {
        return instance;
    }

    public Object call(Object input) {
        return Banner.parseCrossPositionConfig((String) input);
    }
}
