package com.ad.wrapper;

import rx.functions.Action0;

/**
 * Stateless Action0 run with no arguments; one shared instance serves all callers.
 */
final /* synthetic */ class Banner$$Lambda$119 implements Action0 {
    private static final Banner$$Lambda$119 instance = new Banner$$Lambda$119();

    private Banner$$Lambda$119() {
    }

    public static Action0 lambdaFactory$() {
        return instance;
    }

    public void call() {
        Banner.publishExcludedClassInvisible();
    }
}
