/*
 * Converts layout sizes between dp and pixels. For example, at density 2.0, 21 dp gives 42 px, and
 * 49 px gives Math.round(24.5), which is 25 dp.
 */
package com.ssd.utils;

import android.content.Context;

/**
 * Converts between dp and px with the display density, rounding to the nearest pixel or dp.
 */
public class Dips {
    public static int dipsToIntPixels(float dips, Context context) {
        return Math.round(dips * density(context));
    }

    public static int pixelsToIntDips(int pixels, Context context) {
        return Math.round(pixels / density(context));
    }

    private static float density(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
