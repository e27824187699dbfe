/*
 * Receives scan events for a capture that TakePictureHandler2 starts through
 * CameraPermissionHelper. Start and finish show and dismiss the fragment's helper. The result
 * passes the scan id and success flag to the page's "setPicture" handler, using the callback saved
 * on the fragment.
 */
package app.web.bridge;

import com.zalnotix.module.core.web.NotificationWebViewFragment;

import org.json.JSONException;
import org.json.JSONObject;

import app.camera.NetverifyCallback;

public final class ScanDialogCallback implements NetverifyCallback {
    public final NotificationWebViewFragment fragment;

    public ScanDialogCallback(NotificationWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStart() {
        if (fragment.helper != null) {
            fragment.helper.show();
        }
    }

    @Override
    public final void onFinish() {
        if (fragment.helper != null && fragment.helper.isShowing()) {
            fragment.helper.dismiss();
        }
    }

    @Override
    public final void onError(String id, boolean isSuccess) {

        // With no callback saved by takePicture, there is nothing to answer, so the result is
        // dropped.
        if (fragment.resultCallBack == null) {
            return;
        }
        try {
            JSONObject obj = new JSONObject();
            obj.put("scanId", id);
            obj.put("success", isSuccess);
            String result = obj.toString();
            fragment.webView.callHandler("setPicture", result, fragment.resultCallBack);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
