// Stand-in for the face-liveness SDK's lens-facing enum (com.jallelor, not served by any registry).
package com.jallelor.sdk.cameray;

public enum LensFacing {
    FRONT, BACK
}
