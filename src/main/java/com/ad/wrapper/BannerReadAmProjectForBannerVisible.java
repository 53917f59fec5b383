/*
 * Deferred Callable: lambdaFactory builds a new instance around one activity, and each call
 * returns Banner.readAmProject for it, so repeated calls repeat the Banner call.
 */
package com.ad.wrapper;

import android.app.Activity;

import java.util.concurrent.Callable;

/**
 * Callable holding one Activity; nothing runs until call(), and the Activity stays referenced
 * until then.
 */
final class BannerReadAmProjectForBannerVisible implements Callable {
    private final Activity activity;

    private BannerReadAmProjectForBannerVisible(Activity activity) {
        this.activity = activity;
    }

    public static Callable lambdaFactory(Activity activity) {
        return new BannerReadAmProjectForBannerVisible(activity);
    }

    public Object call() throws Exception {
        return Banner.readAmProject(this.activity);
    }
}
