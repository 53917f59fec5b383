/*
 * Rx function that casts each element to GroupedObservable, passes it to
 * Banner.makeUpOtherActivity and emits the result; any other element type throws
 * ClassCastException at the cast.
 */
package com.ad.wrapper;

import rx.functions.Func1;
import rx.observables.GroupedObservable;

/**
 * Receives each group produced by grouping; stateless, so one instance handles every group.
 */
final class BannerMakeUpOtherActivity implements Func1 {
    private static final BannerMakeUpOtherActivity instance = new BannerMakeUpOtherActivity();

    private BannerMakeUpOtherActivity() {
    }

    public static Func1 lambdaFactory() {
        return instance;
    }

    public Object call(Object input) {
        return Banner.makeUpOtherActivity((GroupedObservable) input);
    }
}
