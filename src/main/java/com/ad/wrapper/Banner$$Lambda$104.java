package com.ad.wrapper;

import android.app.Activity;

import java.util.concurrent.Callable;

/**
 * Callable holding one Activity; nothing runs until call(), and the Activity stays referenced
 * until then.
 */
final /* synthetic */ class Banner$$Lambda$104 implements Callable {
    private final Activity activity;

    private Banner$$Lambda$104(Activity activity) {
        this.activity = activity;
    }

    public static Callable lambdaFactory$(Activity activity) {
        return new Banner$$Lambda$104(activity);
    }

    public Object call() throws Exception {
        return Banner.readAmProjectForBannerVisible(this.activity);
    }
}
