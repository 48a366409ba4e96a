/*
 * Writes debug, info and error messages to the Android log under one fixed tag.
 */
package com.garrolor.shoppingguide.util.common;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "shoppingguide";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }
}
