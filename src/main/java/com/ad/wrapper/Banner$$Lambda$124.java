package com.ad.wrapper;

import android.app.Activity;

import rx.functions.Func1;

/**
 * Shared mapper; each input must be an Activity or null, or the cast fails.
 */
final /* synthetic */ class Banner$$Lambda$124 implements Func1 {
    private static final Banner$$Lambda$124 instance = new Banner$$Lambda$124();

    private Banner$$Lambda$124() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object input) {
        return Banner.pairPauseResume((Activity) input);
    }
}
