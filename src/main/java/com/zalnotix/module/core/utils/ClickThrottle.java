package com.zalnotix.module.core.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Drops repeated taps: a click on a view is "fast" when the same view was last clicked less than
 * the given interval ago.
 */
public final class ClickThrottle {
    private static final Map<View, Long> lastClicks = new WeakHashMap<>();

    private ClickThrottle() {
    }

    public static synchronized boolean isFastClick(View view, long intervalMillis) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastClicks.get(view);
        if (last != null && now - last < intervalMillis) {
            return true;
        }
        lastClicks.put(view, now);
        return false;
    }
}
