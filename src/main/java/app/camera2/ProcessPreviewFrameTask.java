package app.camera2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;

import com.zalnotix.module.core.databinding.ActivityMyCameraBinding;
import com.zalnotix.module.core.ui.CameraActivity;

import java.io.ByteArrayOutputStream;

import camera.CameraHolder;

/** Задача на обработку полученного фрейма изображения с камеры
 *
 */
public final class ProcessPreviewFrameTask implements Runnable {
    // Активити с программной камерой
               public final CameraActivity activity;
    // Фрейм изображения с камеры
     public final byte[] frameData;
    // Размер фрейма
    public final Camera.Size previewSize;

    // Конструктор с параметрами
   public ProcessPreviewFrameTask(
            CameraActivity activity,
            Camera.Size previewSize,
            byte[] frameData
    ) {
        // Runs on a worker thread started by CameraPreviewCallback. The result reaches the UI only
        // through runOnUiThread.
        this.activity = activity;
        // Сохранение размера фрейма
        this.previewSize = previewSize;
        // Сохранение фрейма
        this.frameData = frameData;
    }

    // Главный метод. Загрузка фрейма изображения с камеры в отображаемое изображение
    @Override
    public final void run() {
        Bitmap bitmap;
        CameraActivity activity = this.activity;
        Camera.Size size = previewSize;
        // Полученный фрейм изображения
        final byte[] frameData = this.frameData;
        // Не значимый
        int DEFAULT_VALUE = CameraActivity.DEFAULT_VALUE;
        // Размер фрейма
        int rawWidth  = size.width;
        // NV21 data must hold width*height*3/2 bytes, e.g. 1280x720 needs 1,382,400 bytes.
        int rawHeight = size.height;
        // Идентификатор используемой камеры
        int camId = CameraHolder.cameraId;
        // Данные в формате YUV, указывая тип NV21
        YuvImage yuvImage = new YuvImage(frameData, ImageFormat.NV21, rawWidth, rawHeight, null);
        // Буфер в oперативной памяти
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Сжатие в формат JPEG
         boolean compressToJpeg = yuvImage.compressToJpeg(
                                           new Rect(0, 0, rawWidth, rawHeight),
                                           100,
                                          byteArrayOutputStream
                               );
        // Обработка сжатого JPEG изображения
        if (compressToJpeg) {
          // Получение буфера
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            // Преобразование буфера в Bitmap-изображение
            Bitmap bitmap2 = BitmapFactory.decodeByteArray(
                                          byteArray,
                                          0,
                                         byteArray.length
            );
            // Поворот изображения по ориентации камеры
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            // Rotation uses the static CameraHolder.cameraId. An orientation of 90, for example,
            // turns 1280x720 into 720x1280.
            Camera.getCameraInfo(camId, cameraInfo);
            int orientation = cameraInfo.orientation;
            Matrix matrix = new Matrix();
            matrix.postRotate((float) orientation);
            try {
                // Поворот изображения
                bitmap = Bitmap.createBitmap(
                       bitmap2,
                       0,
                        0,
                         bitmap2.getWidth(),
                         bitmap2.getHeight(),
                         matrix,
                        true
               );
            }
            catch (OutOfMemoryError unused) {
               // If memory runs out while making the rotated copy, the unrotated bitmap is used
               // instead.
               bitmap = null;
            }
            // Если повернутое изображение пустое
            if (bitmap == null) {
                  // createBitmap may return the source itself, so the original is recycled only
                  // when a distinct rotated copy exists.
                  bitmap = bitmap2;
            }
            // Если изображение изменилось
            if (bitmap2 != bitmap) {
                // Очистка используемой памяти
                bitmap2.recycle();
            }
        } else {
            // If JPEG compression fails, no new bitmap is made and the earlier bitmap is
            // shown.
            bitmap = null;
        }
        // Если изображение получено
        if (bitmap != null) {
            // cropHeight scales the visible preview height onto the bitmap, e.g. 1600*1280/1920 =
            // 1066, with integer division. A cameraPreview height of 0 throws ArithmeticException,
            // which is caught here.
            try {
                // Высота обрезки по видимой области превью
                int cropHeight = ((ActivityMyCameraBinding) activity.binding).flPreview.getHeight() * bitmap.getHeight() / ((ActivityMyCameraBinding) activity.binding).cameraPreview.getHeight();
                // Обновление буфера отображаемого изображения
                activity.bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), cropHeight);

            } catch (Exception e) {
                // If the crop fails, bitmap keeps its previous value, and that value is
                // what gets displayed.
                e.printStackTrace();
            }
        }
        // Захваченное изображение
        Bitmap bitmap3 = activity.bitmap;
           // Отобразить захваченное изображение
        activity.runOnUiThread(new ShowCapturedPhotoTask(activity, bitmap3));


        // Если получено изображение с камеры
      if (bitmap != null) {
          // Изображение ещё не освобождено
            if (!bitmap.isRecycled() && bitmap != bitmap3) {
                // Очистка памяти
                bitmap.recycle();
            }
        }
    }
}
