/*
 * Rx mapping step that casts each element to Boolean and emits what Banner.invisibleToVoid returns
 * for it; non-Boolean elements throw ClassCastException.
 */
package com.ad.wrapper;

import rx.functions.Func1;

/**
 * Boolean mapper with no captured state; the same instance is always returned.
 */
final class BannerInvisibleToVoid implements Func1 {
    private static final BannerInvisibleToVoid instance = new BannerInvisibleToVoid();

    private BannerInvisibleToVoid() {
    }

    public static Func1 lambdaFactory() {
        return instance;
    }

    public Object call(Object input) {
        return Banner.invisibleToVoid((Boolean) input);
    }
}
