package app.util;

import android.view.View;

import com.google.android.gms.internal.firebase_perf.sWWswss;

/**
 * Repeated taps: each method answers true when this tap on {@code view} came within
 * {@code interval} ms of the last accepted tap on it and is to be ignored. The per-view record is
 * sWWswss's, so all throttled views share one clock.
 */
public final class ClickThrottle {
    private ClickThrottle() {
    }

    public static boolean isFastClick(View view, long interval) {
        return !sWWswss.sssWssssswW(view, interval);
    }

    public static boolean isRapidClick(View view, long interval) {
        return isFastClick(view, interval);
    }

    public static boolean isThrottled(View view, long interval) {
        return isFastClick(view, interval);
    }

    public static boolean isTooFrequent(View view, long interval) {
        return isFastClick(view, interval);
    }

    public static boolean getIsThrottled(View view, long interval) {
        return isFastClick(view, interval);
    }

    public static boolean check(View view, long interval) {
        return isFastClick(view, interval);
    }
}
