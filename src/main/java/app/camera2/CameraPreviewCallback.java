package app.camera2;

import android.hardware.Camera;

import com.zalnotix.module.core.ui.CameraActivity;

/** Слушатель для захвата изображения с камеры (тип PreviewCallback)
*  Вызывается при захвате изображения с камеры
 */
public final class CameraPreviewCallback
        implements Camera.PreviewCallback
{
    // UI активити программной камеры
    public final CameraActivity activity;

    // Конструктор с параметром
  public CameraPreviewCallback(
            CameraActivity activity
    ) {
        // onPreviewFrame stops the preview after a frame, so only that frame is processed. The
        // JPEG work runs on a new thread, and any exception there is swallowed.
        this.activity = activity;
    }

    // Метод, описывающий обработку захваченного изображения
    @Override
    public final void onPreviewFrame(byte[] data, Camera camera) {

        // Активити
        CameraActivity activity = this.activity;
        // Константа - не задано
         int NONE_VALUE = CameraActivity.DEFAULT_VALUE;
        // Обработка исключительных ситуаций
        try {
            // Получение размера кадра
            Camera.Size previewSize = camera.getParameters().getPreviewSize();
            // Остановка захвата
            camera.stopPreview();
            // Параллельная обработка изображения кадра в отдельном потоке
            new Thread(
                       new ProcessPreviewFrameTask(
                               activity,
                               previewSize,
                             data
                       )
            ).start();
        } catch (Exception unused) {
        }
    }

}
