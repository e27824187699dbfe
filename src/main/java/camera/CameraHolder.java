package camera;

import android.hardware.Camera;

/**
 * The camera the KYC capture screen's preview holds open, and its id (0 back, 1 front). The
 * preview's take-photo and frame-rotation code read them from here.
 */
public final class CameraHolder {

    public static Camera camera;
    public static int cameraId;

    private CameraHolder() {
    }
}
