/*
 * Writes a bitmap into shared device storage and registers it with MediaStore so the image shows
 * up in the media index. saveImage picks a strategy from the API level and the device brand. On
 * API 29 and up it inserts a MediaStore row under DCIM and streams a JPEG into the URI it gets
 * back. For two listed brand groups it writes a JPEG file under a DCIM path through saveToFile.
 * Otherwise it inserts a PNG row pointing into myPhotos and streams into it. Exceptions are caught
 * rather than passed on, and failures come back as a false result.
 */
package app.dialog2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ImageSaver {

    /**
     * Pictures/myPhotos under public external storage, set once by the static initializer; the PNG
     * branch of saveImage creates it before writing.
     */
    public static File myPhotosDir;

    /**
     * Returns true only when compress succeeds and the insert and broadcast run without throwing;
     * a failed compress or any exception gives false. The parent directory of file is not created
     * here, so if it is missing the stream constructor throws and false is returned.
     */
    public static boolean saveToFile(Context context, Bitmap bitmap,
                                     File file, String filename) {
        try (FileOutputStream fos = new FileOutputStream(file)) {
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
                // Flush and close before the insert so MediaStore reads a complete file from the
                // path.
                fos.flush();
                fos.close();
                // The row points at this file; insertImage would store a decoded copy beside it.
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.ImageColumns.DATA, file.getAbsolutePath());
                values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, filename);
                values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
                context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // The scan broadcast asks the media scanner to read the finished file so its
                // metadata reaches the media index.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
                return true;
            }
        } catch (Exception ignored) {

        }
        return false;
    }

    static {
        myPhotosDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),"myPhotos");
    }

    /**
     * ret starts true and is cleared only when a branch catches an exception or, in the PNG
     * branch, the insert yields no URI. On API 29 and up, a null URI or null stream skips the
     * write without changing ret. The two brand branches return saveToFile's result directly.
     */
    public static boolean saveImage(Context context, Bitmap bitmap, String filename) {
        boolean ret=true;
        String Brand=Build.BRAND;
        // The row is inserted first, and the provider hands back a URI that the bytes are then
        // written into.
        if (Build.VERSION.SDK_INT >= 29) {
            try {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, filename);
                final int version = Build.VERSION.SDK_INT;
                if (version >= 29) {
                    // RELATIVE_PATH files the entry under DCIM on the shared volume without
                    // needing an absolute path.
                    values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator);
                } else {
                    values.put(MediaStore.Images.ImageColumns.DATA,
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath());
                }
                values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/JPEG");

                ContentResolver resolver = context.getContentResolver();
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri != null) {
                    try (OutputStream os = context.getContentResolver().openOutputStream(uri)) {
                        if (os != null) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
                            os.flush();
                            os.close();
                        }
                    }
                }
            } catch (Exception e) {
                ret = false;
            }
        } else if(Brand.equalsIgnoreCase("xiaomi")||Brand.equalsIgnoreCase("Huawei")){
            File file = new File(Environment.getExternalStorageDirectory().getPath()+"/DCIM/Camera/",filename);
            return saveToFile(context, bitmap, file, filename);
        }else if(Brand.equalsIgnoreCase("Meizu")||Brand.equalsIgnoreCase("Oppo")||Brand.equalsIgnoreCase("vivo")){
            File file = new File(Environment.getExternalStorageDirectory().getPath()+"/DCIM/",filename);
            return saveToFile(context, bitmap, file, filename);
        }else{
            File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "myPhotos");
            appDir.mkdir();
            File imageFile = new File(appDir, filename);
            OutputStream fos = null;
            try {
                ByteArrayOutputStream baos = new ByteArrayOutputStream(3686400);
                // The PNG is compressed here only to measure its byte count for the SIZE column,
                // then compressed again into the provider stream; the quality value is ignored for
                // lossless PNG.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                final long imageSize = baos.size();
                baos.close();
                myPhotosDir.mkdirs();
                File file = new File(myPhotosDir, filename);
                final String imagePath = file.getAbsolutePath();
                final ContentValues values = new ContentValues();
                final ContentResolver cr = context.getContentResolver();
                values.put(MediaStore.Images.ImageColumns.DATA, imagePath);
                values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, filename);
                values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
                long dateTaken = System.currentTimeMillis();
                values.put(MediaStore.Images.ImageColumns.DATE_ADDED, dateTaken);
                values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, dateTaken);
                values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, dateTaken);
                values.put(MediaStore.Images.ImageColumns.SIZE, imageSize);
                values.put(MediaStore.Images.ImageColumns.WIDTH, bitmap.getWidth());
                values.put(MediaStore.Images.ImageColumns.HEIGHT, bitmap.getHeight());
                // The row's DATA points into myPhotos, but the bytes are written through the URI's
                // stream, not through the File object.
                final Uri uri = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri != null) {
                    fos = cr.openOutputStream(uri);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                } else {
                    // When the insert yields no URI, a scan of the planned path is requested and
                    // false is returned.
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                    ret = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                ret = false;
            } finally {
                // The finally block flushes and closes the provider stream on both the success and
                // the error path.
                if (fos != null) {
                    try {
                        fos.flush();
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return ret;
    }
}
