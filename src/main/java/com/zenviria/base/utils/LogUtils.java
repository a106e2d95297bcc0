/*
 * Logs under one fixed tag. A caller's tag becomes a prefix of the message, joined by a space, and
 * is not used as the Log tag. SmingE logs at error level; the other methods log at debug level.
 */
package com.zenviria.base.utils;

import android.util.Log;

/**
 * 日志工具：统一的 TAG
 */
public class LogUtils {

    private static final String TAG = "Sming";

    public static void Sming(String msg) {
        Log.d(TAG, msg);
    }

    public static void Sming(String tag, String msg) {
        Log.d(TAG, tag + " " + msg);
    }

    public static void Sming(String tag, String msg, Throwable tr) {
        Log.d(TAG, tag + " " + msg, tr);
    }

    public static void SmingE(String msg) {
        Log.e(TAG, msg);
    }
}
