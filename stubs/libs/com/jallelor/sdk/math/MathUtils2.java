// Stand-in for the face-liveness SDK's MathUtils2 (com.jallelor, not served by any registry).
package com.jallelor.sdk.math;

public final class MathUtils2 {
    private MathUtils2() {
    }

    /** {@code value} kept within [min, max]. */
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
