package app.camera2;

import android.webkit.ValueCallback;

import app.handlers.CacheUtils;

import com.zalnotix.module.core.ui.PhotoActivity;

import java.io.File;

/**
 * Receives a String path and caches that file through CacheUtils. It then passes the same path to
 * the activity's onPhotoSelected.
 */
public final class ActivityPhotoCallback implements ValueCallback {
    public final PhotoActivity activity;
    public final int photoType;

    public ActivityPhotoCallback(PhotoActivity photoActivity, int i) {
        this.activity = photoActivity;
        this.photoType = i;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        String path = (String) obj;
        CacheUtils.saveFile(new File(path));
        int photoType = this.photoType;
        PhotoActivity activity = this.activity;
        if (photoType == activity.pickRequestCode) {
            activity.onPhotoSelected(path);
        } else {
            activity.onPhotoSelected(path);
        }
    }
}
