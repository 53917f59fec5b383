package com.ad.wrapper;

import com.ssd.utils.Substrate;

import rx.functions.Func1;

/**
 * Maps each String to a horizontal position; stateless, so one instance is shared.
 */
final /* synthetic */ class Banner$$Lambda$113 implements Func1 {
    private static final Banner$$Lambda$113 instance = new Banner$$Lambda$113();

    private Banner$$Lambda$113() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object input) {
        return Substrate.HPosition.detectPosition((String) input);
    }
}
