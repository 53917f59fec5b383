/*
 * Rx two-argument combiner that gives Banner.keepView the first element as a View and the second
 * as a string, emitting its result from one shared instance.
 */
package com.ad.wrapper;

import android.view.View;

import rx.functions.Func2;

/**
 * Combines a View with a String; order matters, first must be View, second String.
 */
final class BannerKeepView implements Func2 {
    private static final BannerKeepView instance = new BannerKeepView();

    private BannerKeepView() {
    }

    public static Func2 lambdaFactory() {
        return instance;
    }

    public Object call(Object first, Object second) {
        return Banner.keepView((View) first, (String) second);
    }
}
