/*
 * Listens to a PhotoUploader job for a WebViewFragment. A failure shows an error toast. A success
 * shows a success toast and passes the upload id and a local image address to the page through
 * setPicture, using the callback saved in fragment.cityCallback.
 */
package app.web.bridge;

import com.zalnotix.module.base.models.UploadInfo;
import com.zalnotix.module.core.R;
import com.zalnotix.module.core.web.WebViewFragment;

import org.json.JSONException;
import org.json.JSONObject;

import app.deeplink.PhotoUploader;
import app.handlers.ToastHelper;

public final class UploadCallback implements PhotoUploader.UploadListener {
    public final WebViewFragment fragment;

    public UploadCallback(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onFailure() {
        ToastHelper.showToast(fragment.getString(R.string.upload_error));
    }

    @Override
    public final void onSuccess(UploadInfo uploadInfo) {
        // With no saved callback there is no page request to answer, so even the success toast is
        // skipped.
        if (fragment.cityCallback == null) {
            return;
        }

        String url = uploadInfo.uploadId;
        // The image address is a fixed local-file prefix followed by the upload's file path, so a
        // path P gives that prefix plus P.
        String image = "http://zalnotix-locale-file//" + uploadInfo.filePath;
        try {
            JSONObject pictureJson = new JSONObject();
            pictureJson.put("uploadId", url);
            pictureJson.put("image", image);
            ToastHelper.showToast(fragment.getString(R.string.upload_success));
            fragment.webView.callHandler("setPicture", pictureJson.toString(), fragment.cityCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
