/*
 * Rx function that passes each element, cast to Activity, to Banner.pairPauseResume and emits its
 * result; lambdaFactory returns one instance made at class load.
 */
package com.ad.wrapper;

import android.app.Activity;

import rx.functions.Func1;

/**
 * Shared mapper; each input must be an Activity or null, or the cast fails.
 */
final class BannerPairPauseResume implements Func1 {
    private static final BannerPairPauseResume instance = new BannerPairPauseResume();

    private BannerPairPauseResume() {
    }

    public static Func1 lambdaFactory() {
        return instance;
    }

    public Object call(Object input) {
        return Banner.pairPauseResume((Activity) input);
    }
}
