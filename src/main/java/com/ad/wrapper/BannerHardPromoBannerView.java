/*
 * Rx mapping step that casts each element to a raw Map, calls Banner.hardPromoBannerView with it
 * and emits the returned value; lambdaFactory gives out the single instance.
 */
package com.ad.wrapper;

import java.util.Map;

import rx.functions.Func1;

/**
 * Maps each raw Map through Banner; no captured state, so one instance suffices.
 */
final class BannerHardPromoBannerView implements Func1 {
    private static final BannerHardPromoBannerView instance = new BannerHardPromoBannerView();

    private BannerHardPromoBannerView() {
    }

    public static Func1 lambdaFactory() {
        return instance;
    }

    public Object call(Object input) {
        return Banner.hardPromoBannerView((Map) input);
    }
}
