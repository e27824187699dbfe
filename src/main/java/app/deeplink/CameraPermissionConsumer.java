/*
 * Handles the result of the camera and storage permission request made by PhotoUploader.takePhoto.
 * When permission is granted and the fragment's activity is still usable, it starts CameraActivity
 * through the uploader's cameraLauncher. The intent carries the photo type code, the select type
 * and the picture parameters as extras. When permission is denied it only shows a toast.
 */
package app.deeplink;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.zalnotix.module.base.R;
import com.zalnotix.module.core.model.PictureParamInfo;
import com.zalnotix.module.core.ui.CameraActivity;

import app.handlers.ToastHelper;

import io.reactivex.functions.Consumer;

import photo.PhotoType;

public final class CameraPermissionConsumer implements Consumer {
    public final PhotoUploader uploader;
    public final Fragment fragment;
    public final PhotoType photoType;
    public final int selectType;
    public final PictureParamInfo pictureParamInfo;

    public CameraPermissionConsumer(PhotoUploader uploader, Fragment fragment, PhotoType photoType, PictureParamInfo pictureParamInfo) {
        this.uploader = uploader;
        this.fragment = fragment;
        this.photoType = photoType;
        // Always 272, which the result handlers treat as the upload_ids category; any other value
        // would route to upload_address.
        this.selectType = 272;
        this.pictureParamInfo = pictureParamInfo;
    }

    @Override
    public final void accept(Object obj) {
        PhotoUploader uploader = this.uploader;
        Fragment fragment = this.fragment;
        PhotoType photoType = this.photoType;
        int selectType = this.selectType;
        PictureParamInfo pictureParamInfo = this.pictureParamInfo;
        Boolean granted = (Boolean) obj;
        if (granted) {
            if (PhotoUploader.isFragmentInvalid(fragment)) {
                uploader.cancelUpload();
            } else {
                ActivityResultLauncher<Intent> launcher = uploader.cameraLauncher;
                // With no launcher registered on the uploader, the camera is not opened and no
                // listener callback fires.
                if (launcher != null) {
                    Intent intent = new Intent(fragment.getActivity(), CameraActivity.class);
                    intent.putExtra("PHOTO_TYPE", photoType.getCode());
                    intent.putExtra("SELECT_PHOTO_TYPE", selectType);
                    intent.putExtra("photo_total_param", pictureParamInfo);
                    launcher.launch(intent);
                }
            }
        } else {
            // A denial reports nothing to uploadListener.
            ToastHelper.showToast(fragment.getContext().getString(R.string.tip_permission_camera));
        }
    }
}
