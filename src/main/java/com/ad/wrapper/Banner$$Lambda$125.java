package com.ad.wrapper;

import android.app.Activity;

import rx.functions.Action1;

/**
 * Consumer that hands each emitted Activity to Banner.makeUp; holds no state of its own.
 */
final /* synthetic */ class Banner$$Lambda$125 implements Action1 {
    private static final Banner$$Lambda$125 instance = new Banner$$Lambda$125();

    private Banner$$Lambda$125() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    public void call(Object input) {
        Banner.makeUp((Activity) input);
    }
}
