/*
 * Rx function over one JSONArray fixed by lambdaFactory: each emitted Integer selects an entry, so
 * feeding 0, 1 and 2 emits the first three entries in turn.
 */
package com.ad.wrapper;

import org.json.JSONArray;

import rx.functions.Func1;

/**
 * Index lookup: out-of-range or non-object entries give null; a null Integer throws on unboxing.
 */
final class BannerOptJsonObject implements Func1 {
    private final JSONArray array;

    private BannerOptJsonObject(JSONArray array) {
        this.array = array;
    }

    public static Func1 lambdaFactory(JSONArray array) {
        return new BannerOptJsonObject(array);
    }

    public Object call(Object input) {
        return this.array.optJSONObject(((Integer) input).intValue());
    }
}
