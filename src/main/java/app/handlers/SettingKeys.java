package app.handlers;

import android.os.Build;

/**
 * Names of the system settings some phone makers use to say that the navigation bar is hidden in
 * favour of gestures (a nonzero value means hidden).
 */
public final class SettingKeys {
    private SettingKeys() {
    }

    public static String getNavBarKey() {
        String brand = Build.BRAND == null ? "" : Build.BRAND;
        if (brand.equalsIgnoreCase("XIAOMI") || brand.equalsIgnoreCase("REDMI")) {
            return "force_fsg_nav_bar";
        }
        if (brand.equalsIgnoreCase("VIVO")) {
            return "navigation_gesture_on";
        }
        if (brand.equalsIgnoreCase("OPPO")) {
            return "hide_navigationbar_enable";
        }
        return "navigationbar_is_min";
    }
}
