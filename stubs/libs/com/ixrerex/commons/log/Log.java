// Stand-in for the ID verification SDK's logger (com.ixrerex, not served by any registry).
package com.ixrerex.commons.log;

/** Writes to the Android log under the caller's tag. */
public final class Log {
    private Log() {
    }

    public static void i(String tag, String message) {
        android.util.Log.i(tag, message);
    }

    public static void w(String tag, String message, Throwable error) {
        android.util.Log.w(tag, message, error);
    }

    public static void e(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }

    public static void e(String tag, Throwable error) {
        android.util.Log.e(tag, String.valueOf(error), error);
    }
}
