/*
 * Reads screen facts from the context's current Resources on every call, so each answer reflects
 * the configuration in force now, including after a rotation.
 */
package com.ssd.utils.info;

import android.content.Context;

public class DeviceInfo {
    /**
     * A tablet has a smallest screen width of 600 dp or more.
     */
    public static boolean isTablet(Context context) {
        // For example, sw600dp counts as a tablet and a smallest width of 599 dp does not. The
        // smallest width does not change with orientation.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /**
     * The screen width in px, in the current orientation.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Configuration.ORIENTATION_PORTRAIT or ORIENTATION_LANDSCAPE.
     */
    public static int getOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }
}
