/*
 * Receives either the original or the compressed image path from CameraResultCallback,
 * FilePathConsumer or ErrorFallbackConsumer. After a fragment check it caches that file and calls
 * PhotoUploader.uploadPhoto with a category picked from the stored select type.
 */
package app.deeplink;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.webkit.ValueCallback;

import androidx.fragment.app.Fragment;

import java.io.File;

import app.handlers.CacheUtils;

/**
 * Last step before upload. It caches the file at the received path, then uploads the received
 * path.
 */
public final class PhotoUploadCallback implements ValueCallback {
    public final PhotoUploader uploader;
    public final Fragment fragment;
    public final int selectType;
    public final String filePath;
    public final String type;

    public PhotoUploadCallback(PhotoUploader uploader, Fragment fragment, int i, String str, String str2) {
        this.uploader = uploader;
        this.fragment = fragment;
        this.selectType = i;
        this.filePath = str;
        this.type = str2;
    }

    @Override
    public final void onReceiveValue(Object value) {
        String str = (String) value;
        // A destroyed or finishing activity ends the flow with cancelUpload, so neither the cache
        // write nor the upload happens.
        if (PhotoUploader.isFragmentInvalid(this.fragment)) {
            this.uploader.cancelUpload();
        } else {
            CacheUtils.saveFile(new File(str));
            // Decoding returns null for a file it cannot read, and that does not stop the upload.
            Bitmap bitmap = BitmapFactory.decodeFile(str);
            if (bitmap != null) {
                bitmap.getHeight();
                bitmap.getWidth();
                bitmap.recycle();
            }
            PhotoUploader uploader = this.uploader;
            Fragment fragment = this.fragment;
            int selectType = this.selectType;
            // The uploaded path is the received value, which may be the compressed file, not the
            // filePath given at construction.
            String filePath = str;
            String type = this.type;
            // 272 uploads to the ID category, any other type to the address category
            if (selectType == 272) {
                uploader.uploadPhoto(fragment, filePath, "upload_ids", type);
            } else {
                uploader.uploadPhoto(fragment, filePath, "upload_address", type);
            }
        }
    }
}
