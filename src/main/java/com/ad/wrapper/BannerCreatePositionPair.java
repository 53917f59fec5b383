/*
 * Rx two-argument function that joins a horizontal and a vertical Substrate position into one
 * android.util.Pair; lambdaFactory hands out a single instance created at class load.
 */
package com.ad.wrapper;

import android.util.Pair;

import com.ssd.utils.Substrate;

import rx.functions.Func2;

/**
 * Pairs horizontal first, vertical second; swapping the arguments fails the casts with
 * ClassCastException.
 */
final class BannerCreatePositionPair implements Func2 {
    private static final BannerCreatePositionPair instance = new BannerCreatePositionPair();

    private BannerCreatePositionPair() {
    }

    public static Func2 lambdaFactory() {
        return instance;
    }

    public Object call(Object first, Object second) {
        return Pair.create((Substrate.HPosition) first, (Substrate.VPosition) second);
    }
}
