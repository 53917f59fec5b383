package com.ad.wrapper;

import android.app.Activity;

import java.util.concurrent.Callable;

/**
 * Callable holding one Activity; the work runs only when call() is invoked, not at construction.
 */
final /* synthetic */ class Banner$$Lambda$100 implements Callable {
    private final Activity activity;

    private Banner$$Lambda$100(Activity activity) {
        this.activity = activity;
    }

    public static Callable lambdaFactory$(Activity activity) {
        return new Banner$$Lambda$100(activity);
    }

    public Object call() throws Exception {
        return Banner.readAmProjectForCrossPosition(this.activity);
    }
}
