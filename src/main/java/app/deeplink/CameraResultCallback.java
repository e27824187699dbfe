/*
 * Processes the CameraActivity result and decides how the captured image reaches
 * PhotoUploader.uploadPhoto. An OK result with a live fragment, intent data and picture parameters
 * shows the shared loading dialog. The path is then either uploaded directly, when TOCOMPRESS is
 * false, or handed to PhotoUploadCallback. In that second case the file is compressed first if it
 * is 100 KB or larger, with the result returned through FilePathConsumer or ErrorFallbackConsumer.
 * A missing fragment, missing data or missing parameters end in cancelUpload.
 */
package app.deeplink;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.zalnotix.module.base.R;
import com.zalnotix.module.core.model.PictureParamInfo;

import java.io.File;
import java.io.FileInputStream;

import app.handlers.ToastHelper;

import compressor.CompressCallable;
import compressor.ImageCompressor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import schedulers.SchedulerProvider;

public final class CameraResultCallback implements ActivityResultCallback {
    public final PhotoUploader uploader;
    public final Fragment fragment;

    public CameraResultCallback(PhotoUploader uploader, Fragment fragment) {
        this.uploader = uploader;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        // Any other result code, such as a cancelled capture, is ignored: there is no listener
        // call and the dialog is left as it is.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            PhotoUploader uploader = this.uploader;
            Fragment fragment = this.fragment;
            if (PhotoUploader.isFragmentInvalid(fragment)) {
                uploader.cancelUpload();
            } else {
                Intent data = activityResult.getData();
                if (data == null) {
                    uploader.cancelUpload();
                } else {
                    String stringExtra = data.getStringExtra("image_path");
                    boolean isSmall = true;
                    // The compression branch is the default when the extra is absent.
                    boolean booleanExtra = data.getBooleanExtra("TOCOMPRESS", true);
                    // Defaults to 272, the upload_ids category, when the camera returned no select
                    // type.
                    int intExtra = data.getIntExtra("SELECT_PHOTO_TYPE", 272);
                    PictureParamInfo pictureParamInfo = (PictureParamInfo) data.getSerializableExtra("photo_total_param");
                    Dialog dialog = PhotoUploader.loadingDialog;
                    // The shared dialog stays visible until the upload response or one of the
                    // early exits dismisses it.
                    if (dialog != null && !dialog.isShowing()) {
                        PhotoUploader.loadingDialog.show();
                    }
                    if (pictureParamInfo == null) {
                        uploader.cancelUpload();
                    } else if (booleanExtra) {
                        String type = pictureParamInfo.getType();
                        PhotoUploadCallback photoUploadCallback = new PhotoUploadCallback(uploader, fragment, intExtra, stringExtra, type);
                        // A missing file gets a toast and a dismissed dialog only; the listener is
                        // not told.
                        if (!new File(stringExtra).exists()) {
                            ToastHelper.showToast(fragment.getContext().getString(R.string.select_correct_img));
                            PhotoUploader.dismissDialog();
                        } else {
                            // Files under 100 KB are uploaded without compression
                            File file = new File(stringExtra);
                            if (file.exists()) {
                                try (FileInputStream input = new FileInputStream(file)) {
                                    // available() serves as the file size here. For example, an 80
                                    // 000-byte file stays small and is passed on as it is, while
                                    // 102 400 bytes or more is compressed. An error while opening
                                    // or reading the file also forces compression.
                                    if (input.available() >= 102400L) {
                                        isSmall = false;
                                    }
                                } catch (Exception e) {
                                    isSmall = false;
                                }
                            } else {
                                isSmall = false;
                            }
                            if (isSmall) {
                                photoUploadCallback.onReceiveValue(stringExtra);
                            } else {
                                try {
                                    ImageCompressor imageCompressor = new ImageCompressor(fragment.getContext());
                                    // Output is bounded to 720 by 1080 pixels and written as JPEG
                                    // at quality 75, and the compressed file is given the source's
                                    // file name.
                                    imageCompressor.maxWidth = 720;
                                    imageCompressor.maxHeight = 1080;
                                    imageCompressor.quality = 75;
                                    imageCompressor.compressFormat = Bitmap.CompressFormat.JPEG;
                                    File source = new File(stringExtra);
                                    String name = source.getName();
                                    CompressCallable compressCallable = new CompressCallable(imageCompressor, source, name);
                                    // Compression runs on the IO scheduler. The result is
                                    // delivered on the main thread, where the callback touches the
                                    // fragment and the dialog. On success the compressed file's
                                    // path reaches the callback. On error the original path is
                                    // passed instead, so a failed compression still continues the flow.
                                    Observable.fromCallable(compressCallable).subscribeOn(SchedulerProvider.IO)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new FilePathConsumer(photoUploadCallback), new ErrorFallbackConsumer(photoUploadCallback, stringExtra));
                                } catch (Exception e) {
                                    // If building the compressor or subscribing throws, the
                                    // original uncompressed path goes to the callback instead.
                                    photoUploadCallback.onReceiveValue(stringExtra);
                                }
                            }
                        }
                    } else {
                        String type2 = pictureParamInfo.getType();
                        // The same category rule applies without compression, but this branch
                        // skips PhotoUploadCallback's caching step: 272 goes to upload_ids and any
                        // other value to upload_address.
                        if (intExtra == 272) {
                            uploader.uploadPhoto(fragment, stringExtra, "upload_ids", type2);
                        } else {
                            uploader.uploadPhoto(fragment, stringExtra, "upload_address", type2);
                        }
                    }
                }
            }
        }
    }
}
