// Stand-in for the ID verification SDK's DeviceUtil (com.ixrerex, not served by any registry).
package com.ixrerex.core.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class DeviceUtil {
    private DeviceUtil() {
    }

    /** Whether the host app is a debuggable build; false without a context. */
    public static boolean isDebug(Context context) {
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
