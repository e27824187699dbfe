/*
 * Coordinates the camera capture flow. takePhoto checks the fragment, prepares the shared loading
 * dialog and requests camera and storage permissions. CameraPermissionConsumer then launches the
 * camera through cameraLauncher. CameraResultCallback and PhotoUploadCallback decide on
 * compression before uploadPhoto sends a multipart request. Responses are handled on the main
 * thread and reported to uploadListener, and the dialog is then dismissed, so both fields must be
 * set before takePhoto runs.
 */
package app.deeplink;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.base.models.UploadInfo;
import com.zalnotix.module.core.model.PictureParamInfo;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.upload.UploadApi;

import app.ui.dialogs.LoadingDialog;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.data.RetrofitClient;

import callback.ApiCallback;

import permissions.PermissionRequester;

import photo.PhotoType;

import io.reactivex.android.schedulers.AndroidSchedulers;

import schedulers.SchedulerProvider;

/**
 * Drives the photo flow: permission, camera, optional compression and multipart upload. The
 * outcome is reported to uploadListener, and one shared instance is kept in Holder.
 */
public final class PhotoUploader {
    /**
     * Static, so all flows share one dialog. It is rebuilt whenever takePhoto is called with a
     * fragment whose activity differs from the dialog's owner.
     */
    public static LoadingDialog loadingDialog;
    /**
     * Set by the caller. Every outcome path checks it for null, and when it is null the dialog is
     * not dismissed either.
     */
    public UploadListener uploadListener;
    /**
     * Must be registered by the caller; CameraPermissionConsumer does nothing when it is null.
     */
    public ActivityResultLauncher<Intent> cameraLauncher;

    public static final class Holder {
        /**
         * Created on first access to Holder through the JVM's lazy class initialization, so no
         * locking is needed.
         */
        public static final PhotoUploader INSTANCE = new PhotoUploader();
    }

    /**
     * True for a null fragment, a fragment without an activity, or an activity that is destroyed
     * or finishing.
     */
    public static boolean isFragmentInvalid(Fragment fragment) {
        if (fragment == null) {
            return true;
        }
        Activity activity = fragment.getActivity();
        return activity == null || activity.isDestroyed() || activity.isFinishing();
    }

    public static void dismissDialog() {
        Dialog dialog = PhotoUploader.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            PhotoUploader.loadingDialog.dismiss();
        }
    }

    /**
     * Reports onFinish and hides the dialog, but only when a listener is set.
     */
    public final void cancelUpload() {
        UploadListener uploadListener = this.uploadListener;
        if (uploadListener != null) {
            uploadListener.onFinish();
            dismissDialog();
        }
    }

    @SuppressLint({"CheckResult"})
    public final void takePhoto(Fragment fragment, PhotoType photoType, PictureParamInfo pictureParamInfo) {
        if (isFragmentInvalid(fragment)) {
            cancelUpload();
            return;
        }
        // The dialog is created after the validity check, using the fragment's current activity.
        if (loadingDialog == null || loadingDialog.getOwnerActivity() != fragment.getActivity()) {
            // The old dialog is hidden before it is replaced, so a dialog tied to a previous
            // activity does not stay on screen.
            dismissDialog();
            loadingDialog = new LoadingDialog(fragment.getActivity());
            loadingDialog.setOwnerActivity(fragment.getActivity());
        }
        // The consumer receives a Boolean grant result, and the subscription is not kept, hence
        // the CheckResult suppression.
        new PermissionRequester(fragment)
                .request("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE").subscribe(new CameraPermissionConsumer(this, fragment, photoType, pictureParamInfo));
    }

    public final void uploadPhoto(final Fragment fragment, final String str, String category, String type) {
        if (isFragmentInvalid(fragment)) {
            cancelUpload();
            return;
        }
        // The 17-digit stamp, from year down to milliseconds, becomes the uploaded file name, so
        // the local file name is never sent.
        String timestamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        File file = new File(str);
        // The file is read when OkHttp writes the body, not at this point, and it is always
        // labelled image/jpg whatever its real format.
        RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), file);
        String str4 = timestamp + ".jpg";
        // The "file" form field, sent as form-data; name="file"; filename="<timestamp>.jpg".
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", str4, body);
        // Sends the picture type and the current epoch milliseconds with the part. The request
        // runs on the IO scheduler and the callbacks run on the main thread.
        RetrofitClient.instance.getService(UploadApi.class)
                .uploadFile(type, "" + System.currentTimeMillis(), part).subscribeOn(SchedulerProvider.IO)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback() {
            @Override
            public final void onError(Throwable th) {
                // An error that arrives after the activity has gone is dropped without onFinish or
                // dismissing the dialog.
                if (!PhotoUploader.isFragmentInvalid(fragment)) {
                    UploadListener listener = PhotoUploader.this.uploadListener;
                    if (listener != null) {
                        listener.onFailure();
                        PhotoUploader.dismissDialog();
                    }
                }
            }

            @Override
            public final void onNext(Object obj) {
                BaseInfo baseInfo = (BaseInfo) obj;
                // A response that arrives after the activity has closed is treated as a cancel, so
                // the listener gets onFinish instead of a result.
                if (PhotoUploader.isFragmentInvalid(fragment)) {
                    PhotoUploader.this.cancelUpload();
                    return;
                }
                // A successful response with a null value is reported as a failure.
                if (!baseInfo.isSuccessful() || baseInfo.getValue() == null) {
                    UploadListener listener = PhotoUploader.this.uploadListener;
                    if (listener != null) {
                        listener.onFailure();
                        PhotoUploader.dismissDialog();
                    }
                } else if (baseInfo.getValue() != null) {
                    ((UploadInfo) baseInfo.getValue()).filePath = str;
                    UploadListener listener = PhotoUploader.this.uploadListener;
                    if (listener != null) {
                        listener.onSuccess((UploadInfo) baseInfo.getValue());
                        PhotoUploader.dismissDialog();
                    }
                }
            }
        });
    }

    public interface UploadListener {
        void onFailure();

        void onFinish();

        void onSuccess(UploadInfo uploadInfo);
    }
}
