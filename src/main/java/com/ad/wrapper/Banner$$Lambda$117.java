package com.ad.wrapper;

import org.json.JSONArray;

import rx.functions.Func1;

/**
 * Index lookup: out-of-range or non-object entries give null; a null Integer throws on unboxing.
 */
final /* synthetic */ class Banner$$Lambda$117 implements Func1 {
    private final JSONArray array;

    private Banner$$Lambda$117(JSONArray array) {
        this.array = array;
    }

    public static Func1 lambdaFactory$(JSONArray array) {
        return new Banner$$Lambda$117(array);
    }

    public Object call(Object input) {
        return this.array.optJSONObject(((Integer) input).intValue());
    }
}
