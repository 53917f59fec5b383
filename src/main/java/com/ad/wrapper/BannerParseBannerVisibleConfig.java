/*
 * Rx mapping step that hands each string to Banner.parseBannerVisibleConfig and emits the parsed
 * result; a non-String element throws ClassCastException at the cast.
 */
package com.ad.wrapper;

import rx.functions.Func1;

/**
 * Stateless, so lambdaFactory returns the same instance every time; input must be a String.
 */
final class BannerParseBannerVisibleConfig implements Func1 {
    private static final BannerParseBannerVisibleConfig instance = new BannerParseBannerVisibleConfig();

    private BannerParseBannerVisibleConfig() {
    }

    public static Func1 lambdaFactory() {
        return instance;
    }

    public Object call(Object input) {
        return Banner.parseBannerVisibleConfig((String) input);
    }
}
