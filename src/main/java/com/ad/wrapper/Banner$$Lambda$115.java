package com.ad.wrapper;

import com.ssd.utils.Substrate;

import rx.functions.Func1;

/**
 * Maps each String to a vertical position; stateless, so one instance is shared.
 */
final /* synthetic */ class Banner$$Lambda$115 implements Func1 {
    private static final Banner$$Lambda$115 instance = new Banner$$Lambda$115();

    private Banner$$Lambda$115() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object input) {
        return Substrate.VPosition.detectPosition((String) input);
    }
}
