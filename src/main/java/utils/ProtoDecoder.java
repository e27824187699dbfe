package utils;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colouring for the activities (SuperActivity sets the theme's background colour).
 */
public final class ProtoDecoder {
    private ProtoDecoder() {
    }

    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // The bar colour only shows while the window draws the system bar backgrounds itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
