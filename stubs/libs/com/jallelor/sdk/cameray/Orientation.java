// Stand-in for the face-liveness SDK's Orientation (com.jallelor, not served by any registry).
package com.jallelor.sdk.cameray;

public enum Orientation {
    PORTRAIT,
    LANDSCAPE
}
