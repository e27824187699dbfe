// Stand-in for the face-liveness SDK's IPLog (com.jallelor, not served by any registry).
package com.jallelor.sdk.logging;

import android.util.Log;

public final class IPLog {
    private IPLog() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
