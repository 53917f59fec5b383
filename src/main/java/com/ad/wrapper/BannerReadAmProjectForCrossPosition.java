/*
 * Callable with the same body as the banner-visible variant: a new instance per lambdaFactory call
 * holds one activity, call returns Banner.readAmProject of it, and exceptions from Banner
 * propagate.
 */
package com.ad.wrapper;

import android.app.Activity;

import java.util.concurrent.Callable;

/**
 * Callable holding one Activity; the work runs only when call() is invoked, not at construction.
 */
final class BannerReadAmProjectForCrossPosition implements Callable {
    private final Activity activity;

    private BannerReadAmProjectForCrossPosition(Activity activity) {
        this.activity = activity;
    }

    public static Callable lambdaFactory(Activity activity) {
        return new BannerReadAmProjectForCrossPosition(activity);
    }

    public Object call() throws Exception {
        return Banner.readAmProject(this.activity);
    }
}
