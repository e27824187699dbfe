package ui;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Window helpers of the web view's full-screen video mode.
 */
public final class ProtoDecoder {

    private ProtoDecoder() {
    }

    /** Paints the status bar of {@code activity} in {@code color}. */
    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
