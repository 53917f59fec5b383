/*
 * Rx side-effect step casting each element to Activity and calling Banner.makeUp with it; a
 * non-Activity element throws ClassCastException at the cast.
 */
package com.ad.wrapper;

import android.app.Activity;

import rx.functions.Action1;

/**
 * Consumer that hands each emitted Activity to Banner.makeUp; holds no state of its own.
 */
final class BannerMakeUp implements Action1 {
    private static final BannerMakeUp instance = new BannerMakeUp();

    private BannerMakeUp() {
    }

    public static Action1 lambdaFactory() {
        return instance;
    }

    public void call(Object input) {
        Banner.makeUp((Activity) input);
    }
}
