package com.ad.wrapper;

import android.app.Activity;

import rx.functions.Func1;

/**
 * Captures one Activity and receives a second from the stream; both go to the Banner method.
 */
final /* synthetic */ class Banner$$Lambda$120 implements Func1 {
    private final Activity activity;

    private Banner$$Lambda$120(Activity activity) {
        this.activity = activity;
    }

    public static Func1 lambdaFactory$(Activity activity) {
        return new Banner$$Lambda$120(activity);
    }

    public Object call(Object input) {
        return Banner.isPausedDestroyed(this.activity, (Activity) input);
    }
}
