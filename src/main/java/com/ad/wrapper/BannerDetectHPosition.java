/*
 * Rx mapping step that turns each incoming string into a Substrate horizontal position by calling
 * HPosition.detectPosition, with lambdaFactory returning the one preallocated instance.
 */
package com.ad.wrapper;

import com.ssd.utils.Substrate;

import rx.functions.Func1;

/**
 * Maps each String to a horizontal position; stateless, so one instance is shared.
 */
final class BannerDetectHPosition implements Func1 {
    private static final BannerDetectHPosition instance = new BannerDetectHPosition();

    private BannerDetectHPosition() {
    }

    public static Func1 lambdaFactory() {
        return instance;
    }

    public Object call(Object input) {
        return Substrate.HPosition.detectPosition((String) input);
    }
}
