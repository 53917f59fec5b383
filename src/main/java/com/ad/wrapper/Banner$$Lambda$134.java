package com.ad.wrapper;

import android.view.View;

import rx.functions.Func2;

/**
 * Combines a View with a String; order matters, first must be View, second String.
 */
final /* synthetic */ class Banner$$Lambda$134 implements Func2 {
    private static final Banner$$Lambda$134 instance = new Banner$$Lambda$134();

    private Banner$$Lambda$134() {
    }

    public static Func2 lambdaFactory$() {
        return instance;
    }

    public Object call(Object first, Object second) {
        return Banner.keepView((View) first, (String) second);
    }
}
