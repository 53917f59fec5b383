/*
 * Rx mapping step that hands each incoming string to Substrate.VPosition.detectPosition and emits
 * the vertical position it returns; the shared instance comes from lambdaFactory.
 */
package com.ad.wrapper;

import com.ssd.utils.Substrate;

import rx.functions.Func1;

/**
 * Maps each String to a vertical position; stateless, so one instance is shared.
 */
final class BannerDetectVPosition implements Func1 {
    private static final BannerDetectVPosition instance = new BannerDetectVPosition();

    private BannerDetectVPosition() {
    }

    public static Func1 lambdaFactory() {
        return instance;
    }

    public Object call(Object input) {
        return Substrate.VPosition.detectPosition((String) input);
    }
}
