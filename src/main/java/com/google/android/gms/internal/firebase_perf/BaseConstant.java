package com.google.android.gms.internal.firebase_perf;

import com.zalnotix.module.core.model.NotifyPath;

/** Process-wide values the start screens share. */
public final class BaseConstant {
    /** Where the push message the app was opened from leads; null when it was not opened from one. */
    public static NotifyPath UMENG_NOTIFY_PATH_VALUE;

    private BaseConstant() {
    }
}
