package com.ad.wrapper;

import java.util.Map;

import rx.functions.Func1;

/**
 * Maps each raw Map through Banner; the instance is created once at class load.
 */
final /* synthetic */ class Banner$$Lambda$143 implements Func1 {
    private static final Banner$$Lambda$143 instance = new Banner$$Lambda$143();

    private Banner$$Lambda$143() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    public Object call(Object input) {
        return Banner.enableCrossObservableToTrue((Map) input);
    }
}
