package app.ui;

import android.view.View;

import com.google.android.gms.internal.firebase_perf.sWWswss;

/**
 * Drops repeated taps: a tap on a view within {@code interval} ms of its last accepted tap is "fast".
 */
public final class ClickThrottle {

    private ClickThrottle() {
    }

    public static boolean isFastClick(View view, long interval) {
        return !sWWswss.sssWssssswW(view, interval);
    }
}
