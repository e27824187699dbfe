/*
 * Runs on the UI thread, posted there by ProcessPreviewFrameTask through runOnUiThread, and
 * switches the camera screen from shooting to reviewing a shot. It first tries to turn the preview
 * camera's flash off. It then sets the flash icon from the preview's flash model and swaps the
 * title texts. It hides the mask and the take button, and shows the result image with the use and
 * retry buttons.
 */
package app.camera2;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.view.View;

import com.zalnotix.module.base.ui.activity.BaseVBActivity;
import com.zalnotix.module.core.R;
import com.zalnotix.module.core.databinding.ActivityMyCameraBinding;
import com.zalnotix.module.core.ui.CameraActivity;
import com.wildma.idcardcamera.camera.CameraPreview;

/**
 * Задача, реализующая отображение захваченного изображения в UI
 *
 */
public final class ShowCapturedPhotoTask implements Runnable {

        // Активити программной камеры
    public final CameraActivity activity;
    // буфер захваченного изображения
        public final Bitmap bitmap;

        // Конструктор с параметрами
        public ShowCapturedPhotoTask(
                CameraActivity activity,
                Bitmap bitmap) {
            // The bitmap is whatever activity.bitmap held when the frame task finished. If
            // cropping failed there, this can be an earlier frame.
            this.activity = activity;
            // Сохранение буфера захваченного изображения
            this.bitmap = bitmap;
        }

        // Метод
        @Override
        public final void run() {
            // Отобразить захваченное изображение в UI активити
            // Активити
            BaseVBActivity activity = this.activity;
            Bitmap bitmap = this.bitmap;
            // Не задано
            int NONE_VALUE = CameraActivity.DEFAULT_VALUE;
            // Выключение вспышки камеры
            CameraPreview cameraPreview = ((ActivityMyCameraBinding) activity.binding).cameraPreview;
            // Turning the flash off is best effort. Any exception while reading or writing the
            // parameters is swallowed, so the view updates below still run.
            try {
                Camera camera = cameraPreview.camera;
                // When the preview holds no camera, the flash step is skipped and only the UI
                // changes happen.
                if (camera != null) {
                    Camera.Parameters parameters = camera.getParameters();
                    // "off" is the value of Camera.Parameters.FLASH_MODE_OFF.
                    parameters.setFlashMode("off");
                    // getParameters returns a separate Parameters object, so the change only takes
                    // effect once it is written back with setParameters.
                    cameraPreview.camera.setParameters(parameters);
                }
            } catch (Exception unused) {
            }
            // Активити
            BaseVBActivity activity2 = activity;
            // Изображение захваченное
            Bitmap bitmap2 = bitmap;

            // Обновление значка вспышки
            ((ActivityMyCameraBinding) activity2.binding).titleView.setFlashImgRes(
                    ((ActivityMyCameraBinding) activity2.binding).cameraPreview.getFlashModel() ?

                            R.drawable.ic_camera_shine :
                            R.drawable.ic_camera_shine_close
            );

            ((ActivityMyCameraBinding) activity2.binding).tvTitleDes.setText(R.string.camera_title_finished);
            ((ActivityMyCameraBinding) activity2.binding).tvTitleSecondDesc.setText(R.string.camera_desc_finished);
            ((ActivityMyCameraBinding) activity2.binding).ivMask.setVisibility(View.GONE);
            ((ActivityMyCameraBinding) activity2.binding).ivCameraResult.setVisibility(View.VISIBLE);
            ((ActivityMyCameraBinding) activity2.binding).phvCameraTake.setVisibility(View.GONE);
            ((ActivityMyCameraBinding) activity2.binding).phvCameraUse.setVisibility(View.VISIBLE);
            ((ActivityMyCameraBinding) activity2.binding).phvPhotoRetry.setVisibility(View.VISIBLE);
            ((ActivityMyCameraBinding) activity2.binding).ivCameraResult.setImageBitmap(bitmap2);

        }
}
