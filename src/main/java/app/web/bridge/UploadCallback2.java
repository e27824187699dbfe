/*
 * Upload listener for the fragment's photos. On success it shows a success toast and sends the
 * upload id and an image address built from the file path to the page's "setPicture" handler. On
 * failure it shows an error toast, and onFinish does nothing.
 */
package app.web.bridge;

import com.zalnotix.module.base.models.UploadInfo;
import com.zalnotix.module.core.R;
import com.zalnotix.module.core.web.NotificationWebViewFragment;

import org.json.JSONException;
import org.json.JSONObject;

import app.deeplink.PhotoUploader;
import app.handlers.ToastHelper;

public final class UploadCallback2 implements PhotoUploader.UploadListener {
    public final NotificationWebViewFragment fragment;

    public UploadCallback2(NotificationWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(UploadInfo uploadInfo) {
        // With no saved callback, the success is dropped silently, without a toast.
        if (fragment.resultCallBack == null) {
            return;
        }
        String uploadId = uploadInfo.uploadId;
        // The image value joins the fixed prefix, which already ends in a slash, with another "/"
        // and the path. For example, "abc.jpg" gives the prefix followed by "/abc.jpg".
        String image = "http://zalnotix-locale-file/" + "/" + uploadInfo.filePath;
        try {
            JSONObject obj = new JSONObject();
            obj.put("uploadId", uploadId);
            obj.put("image", image);
            String result = obj.toString();
            ToastHelper.showToast(fragment.getString(R.string.upload_success));
            fragment.webView.callHandler("setPicture", result, fragment.resultCallBack);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure() {
        ToastHelper.showToast(fragment.getString(R.string.upload_error));
    }

    @Override
    public final void onFinish() {

    }

}
