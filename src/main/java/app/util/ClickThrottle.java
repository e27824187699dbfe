package app.util;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Repeated taps: each method answers true when this tap on {@code view} came within
 * {@code interval} ms of the last accepted tap on it and is to be ignored. The per-view record is
 * its own: handlers that pass sWWswss's guard first and then this one count the tap once in each.
 */
public final class ClickThrottle {
    private static final Map<View, Long> lastClicks = new WeakHashMap<>();

    private ClickThrottle() {
    }

    public static synchronized boolean isFastClick(View view, long interval) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastClicks.get(view);
        if (last != null && now - last < interval) {
            return true;
        }
        lastClicks.put(view, now);
        return false;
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
