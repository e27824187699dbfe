package throttle;

import android.view.View;

import com.google.android.gms.internal.firebase_perf.sWWswss;

/**
 * The per-view click throttle under the names the click listeners use: each returns true when the
 * tap on the view comes within interval ms of its last accepted tap and is to be ignored. The state
 * is the app's one throttle in sWWswss, so every name counts the same taps.
 */
public final class ClickThrottle {
    private ClickThrottle() {
    }

    public static boolean isFastClick(View view, long interval) {
        return !sWWswss.sssWssssswW(view, interval);
    }

    public static boolean isThrottled(View view, long interval) {
        return isFastClick(view, interval);
    }

    public static boolean getIsThrottled(View view, long interval) {
        return isFastClick(view, interval);
    }

    public static boolean check(View view, long interval) {
        return isFastClick(view, interval);
    }
}
