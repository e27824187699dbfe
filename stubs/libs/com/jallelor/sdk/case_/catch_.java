// Stands in for the face-liveness SDK's expression step: a callback that applies one binary operator to two numbers.
package com.jallelor.sdk.case_;

public final class catch_ {
    private catch_() {
    }

    public interface try_ {
        double do__4(double first, char operator, double second);
    }
}
