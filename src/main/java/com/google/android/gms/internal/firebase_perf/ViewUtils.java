package com.google.android.gms.internal.firebase_perf;

import service.registry.ServiceRegistry;

/** The signed-in user's values the screens key their per-user preferences with. */
public final class ViewUtils {
    public static final ViewUtils instance = new ViewUtils();

    private ViewUtils() {
    }

    public long getUserId() {
        return ServiceRegistry.getInstance().userProvider.getUserId();
    }
}
