// Stands in for the Toaster library's ToastUtils: static entry points that show a text through the current strategy.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.hjq.toast.style.BlackToastStyle;

public final class ToastUtils {
    private static Application application;
    private static ToastStrategy strategy;

    private ToastUtils() {
    }

    public static void init(Application app, BlackToastStyle style) {
        application = app;
        ToastStrategy initial = new ToastStrategy();
        initial.bindStyle(style);
        setStrategy(initial);
    }

    public static void setStrategy(ToastStrategy toastStrategy) {
        strategy = toastStrategy;
        strategy.registerStrategy(application);
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        strategy.setGravity(gravity, xOffset, yOffset);
    }

    /** Shows the text on the main thread; needs init first. */
    public static void show(CharSequence text) {
        if (text == null || text.length() == 0) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            strategy.showToast(text);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> strategy.showToast(text));
        }
    }
}
