// Stands in for wildma IDCardCamera's refocus callback: focuses its preview when the motion sensor reports the device at rest.
package com.wildma.idcardcamera.camera;

public class ssssWssssssw implements Runnable {
    private final CameraPreview preview;

    public ssssWssssssw(CameraPreview preview) {
        this.preview = preview;
    }

    @Override
    public void run() {
        preview.ssssWssssssw();
    }
}
