// Stand-in for the face-liveness SDK's CameraSpec interface (com.jallelor, not served by any registry).
package com.jallelor.sdk.cameray;

/** Which camera of the device a capture uses. */
public interface CameraSpec {
    LensFacing getLensFacing();

    String describe();

    CameraApi getApi();

    int getIndex();
}
