// Stands in for wildma IDCardCamera's CameraPreview: a SurfaceView showing the preview of an android.hardware.Camera, with flash state, tap-to-focus and a motion sensor that refocuses once the device comes to rest.
package com.wildma.idcardcamera.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import camera.CameraHolder;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    /** The open camera, or null; some of the code reads it as camera, some as sssWsssssw (and releases it itself
     * through that name, setting it to null), and the capture screen reads it, with its id, from CameraHolder. */
    public Camera camera;
    public Camera sssWsssssw;
    /** The surface's holder. */
    public SurfaceHolder sssWssssWsw;
    /** The motion sensor listener. */
    public sssWsssssWw_2 sssWssssswW;
    private int cameraId;

    public CameraPreview(Context context) {
        this(context, null);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        sssWssssWsw = getHolder();
        sssWssssWsw.addCallback(this);
        sssWssssswW = new sssWsssssWw_2(context);
    }

    /** Opens the camera with this id and shows its preview; a camera that can't be opened leaves the preview empty. */
    public void sssWssssswW(int id) {
        release();
        cameraId = id;
        try {
            Camera opened = Camera.open(id);
            camera = opened;
            sssWsssssw = opened;
            CameraHolder.camera = opened;
            CameraHolder.cameraId = id;
            opened.setPreviewDisplay(sssWssssWsw);
            opened.startPreview();
        } catch (Exception e) {
            release();
        }
    }

    /** Focuses the camera once. */
    public void ssssWssssssw() {
        Camera current = sssWsssssw;
        if (current != null) {
            try {
                current.autoFocus(null);
            } catch (RuntimeException ignored) {
                // the preview may not be running
            }
        }
    }

    /** true while the flash is on. */
    public boolean getFlashModel() {
        Camera current = sssWsssssw;
        if (current == null) {
            return false;
        }
        String mode = current.getParameters().getFlashMode();
        return Camera.Parameters.FLASH_MODE_TORCH.equals(mode) || Camera.Parameters.FLASH_MODE_ON.equals(mode);
    }

    private void release() {
        Camera current = sssWsssssw;
        if (current != null) {
            current.setPreviewCallback(null);
            current.stopPreview();
            current.release();
        }
        if (CameraHolder.camera == camera) {
            CameraHolder.camera = null;
        }
        camera = null;
        sssWsssssw = null;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        sssWssssswW(cameraId);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        ssssWssssssw();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        release();
    }
}
