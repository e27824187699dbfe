/*
 * Handles "takePicture" by saving the callback on the fragment, then reading a PictureParamInfo
 * from the payload and choosing a capture path by its channel. A non-empty channel other than
 * "eidv" goes through a camera permission request with a ScanDialogCallback. An "eidv" or empty
 * channel starts the fragment's own picture capture.
 */
package app.web.bridge;

import android.text.TextUtils;

import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.easybridge.handler.BaseBridgeHandler;
import com.zalnotix.module.core.model.PictureParamInfo;
import com.zalnotix.module.core.web.NotificationWebViewFragment;

import json.JsonConverter;

import app.camera.CameraPermissionHelper;

public final class TakePictureHandler2 extends BaseBridgeHandler {
    public final NotificationWebViewFragment fragment;

    public TakePictureHandler2(NotificationWebViewFragment fragment, EasyBridgeWebView bridgeWebView) {
        super("takePicture", bridgeWebView);
        this.fragment = fragment;
    }

    @Override
    public final void onCall(String data, ResultCallBack callBack) {
        try {
            // The callback is stored before parsing so that ScanDialogCallback and UploadCallback2
            // can answer through it. A null parse result leaves it set and starts nothing.
            fragment.resultCallBack = callBack;
            PictureParamInfo mInfo = new JsonConverter()
                    .fromJson(PictureParamInfo.class, data);
            if (mInfo != null) {
                String channel = mInfo.getChannel();
                if (!"eidv".equalsIgnoreCase(channel) &&
                        !TextUtils.isEmpty(channel)) {
                    CameraPermissionHelper.callback = new ScanDialogCallback(fragment);
                    CameraPermissionHelper.requestCameraPermission(this.fragment.hostActivity, mInfo);
                } else {
                    NotificationWebViewFragment.startPictureCapture(this.fragment, mInfo);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
