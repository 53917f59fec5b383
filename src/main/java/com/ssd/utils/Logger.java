/*
 * Thin static forwards to android.util.Log at debug, info and warning level, each taking a tag and
 * a message.
 */
package com.ssd.utils;

import android.util.Log;

public class Logger {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }
}
