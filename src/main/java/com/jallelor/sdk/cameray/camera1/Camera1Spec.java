/*
 * Describes one camera reached through the CAMERA1 api by its index and lens facing, both fixed at
 * construction; describe yields only the index as text, while toString also shows the facing.
 */
package com.jallelor.sdk.cameray.camera1;

import androidx.annotation.NonNull;

import com.jallelor.sdk.cameray.CameraApi;
import com.jallelor.sdk.cameray.CameraSpec;
import com.jallelor.sdk.cameray.LensFacing;

public class Camera1Spec implements CameraSpec {

    private final int index;

    @NonNull
    private final LensFacing lensFacing;

    public Camera1Spec(int index, @NonNull LensFacing lensFacing) {
        this.index = index;
        this.lensFacing = lensFacing;
    }

    @NonNull
    @Override
    public LensFacing getLensFacing() {
        return lensFacing;
    }

    @Override
    @NonNull
    public String describe() {
        // Goes through getIndex, so index 1 gives "1"; the lens facing is left out here.
        return String.valueOf(getIndex());
    }

    @Override
    @NonNull
    public CameraApi getApi() {
        return CameraApi.CAMERA1;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @NonNull
    @Override
    public String toString() {
        return "Camera1Spec{" +
                "index=" + index +
                ", cameraLensFacing=" + lensFacing +
                '}';
    }
}
