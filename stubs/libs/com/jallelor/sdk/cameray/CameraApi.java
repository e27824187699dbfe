// Stand-in for the face-liveness SDK's camera API enum (com.jallelor, not served by any registry).
package com.jallelor.sdk.cameray;

public enum CameraApi {
    CAMERA1, CAMERA2
}
