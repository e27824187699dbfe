// Stand-in for the ID verification SDK's screen rotation helper (com.ixrerex, not served by any registry).
package com.ixrerex.core.util;

import android.content.Context;
import android.content.res.Configuration;

/** Reads how the screen of a context is turned and whether the device is a tablet (smallest width 600 dp). */
public class RotationManager {
    private final Context context;

    public RotationManager(Context context) {
        this.context = context;
    }

    public boolean isScreenLandscape() {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public boolean isTablet() {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
