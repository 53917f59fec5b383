package com.ad.wrapper;

import rx.functions.Func1;
import rx.observables.GroupedObservable;

/**
 * Receives each group produced by grouping; stateless, so one instance handles every group.
 */
final /* synthetic */ class Banner$$Lambda$123 implements Func1 {
    private static final Banner$$Lambda$123 instance = new Banner$$Lambda$123();

    private Banner$$Lambda$123() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object input) {
        return Banner.makeUpOtherActivity((GroupedObservable) input);
    }
}
