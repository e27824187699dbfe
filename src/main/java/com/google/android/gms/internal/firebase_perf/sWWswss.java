package com.google.android.gms.internal.firebase_perf;

import android.os.SystemClock;
import android.view.View;

import com.zalnotix.module.core.provider.IUserProvider;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * App code under a library package name: the click throttle (repeated taps within an interval are
 * dropped, per view or app-wide) and the user provider the application hands over at start.
 */
public final class sWWswss {
    /** The user provider, set by the application in onCreate. */
    public static IUserProvider sssWssssWWw;

    private static final long DEFAULT_INTERVAL = 500L;
    private static final Map<View, Long> lastClicks = new WeakHashMap<>();
    private static long lastGlobalClick;

    private sWWswss() {
    }

    /** True when this tap on {@code view} may proceed (no accepted tap on it within 500 ms). */
    public static boolean sssWsssssw(View view) {
        return sssWssssswW(view, DEFAULT_INTERVAL);
    }

    /** True when this tap on {@code view} may proceed (no accepted tap on it within {@code interval} ms). */
    public static synchronized boolean sssWssssswW(View view, long interval) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastClicks.get(view);
        if (last != null && now - last < interval) {
            return false;
        }
        lastClicks.put(view, now);
        return true;
    }

    /** True when this tap on {@code view} is a repeat to be ignored (the opposite of {@link #sssWsssssw}). */
    public static boolean sssWsssssws(View view) {
        return !sssWsssssw(view);
    }

    /** True when an app-wide action came within {@code interval} ms of the last accepted one and is to be ignored. */
    public static synchronized boolean sssWsssssWw(long interval) {
        long now = SystemClock.elapsedRealtime();
        if (lastGlobalClick != 0L && now - lastGlobalClick < interval) {
            return true;
        }
        lastGlobalClick = now;
        return false;
    }
}
