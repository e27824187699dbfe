package com.google.android.gms.measurement.internal;

import android.os.Bundle;

/** Opens the measurement library's event parameters (zzas, a Bundle wrapper) to app.bridge. */
public final class EventParamsAccess {
    private EventParamsAccess() {
    }

    public static zzas create(Bundle bundle) {
        return new zzas(bundle);
    }
}
