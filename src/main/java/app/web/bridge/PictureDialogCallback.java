/*
 * Receives capture progress for a WebViewFragment. onStart and onFinish show and hide the
 * fragment's loading dialog. onError sends the scan outcome to the page through the setPicture
 * JavaScript handler, using the callback that TakePictureHandler saved in fragment.cityCallback.
 */
package app.web.bridge;

import android.app.Dialog;

import com.zalnotix.module.core.web.WebViewFragment;

import org.json.JSONException;
import org.json.JSONObject;

import app.camera.NetverifyCallback;

public final class PictureDialogCallback implements NetverifyCallback {
    public final WebViewFragment fragment;

    public PictureDialogCallback(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStart() {
        Dialog loadingDialog = fragment.loadingDialogHelper;
        if (loadingDialog != null) {
           loadingDialog.show();
        }
    }

    @Override
    public final void onFinish() {
        Dialog loadingDialog = fragment.loadingDialogHelper;
        // The isShowing check makes onFinish harmless when the dialog was never shown.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            fragment.loadingDialogHelper.dismiss();
        }
    }

    @Override
    public final void onError(String scanId, boolean result) {
        // Without a saved callback there is no page request to answer, so nothing is sent.
        if (fragment.cityCallback == null) {
            return;
        }

        try {
            JSONObject pictureJson = new JSONObject();
            pictureJson.put("scanId", scanId);
            // For example, scanId "s1" with result false gives {"scanId":"s1","success":false}.
            pictureJson.put("success", result);
            fragment.webView.callHandler("setPicture", pictureJson.toString(), fragment.cityCallback);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
