/*
 * Static logging helper under one tag: errors reach Logcat only after setDebuggable(true), and
 * debug messages are always dropped.
 */
package com.zalnotix.easybridge;

import android.util.Log;

/**
 * 简单的日志工具
 */

final class Logger {

    private static final String TAG = "EasyBridge";
    public static boolean debuggable = false;

    public Logger() {}

    public static void error(String message) {
        if (!debuggable) {
            return;
        }
        Log.e(TAG, message);
    }

    // 调试日志不输出
    public static void debug(String message) {
    }

    public static void setDebuggable(boolean debuggable) {
        Logger.debuggable = debuggable;
    }
}
