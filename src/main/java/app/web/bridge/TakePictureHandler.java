/*
 * Starts a picture capture requested by the page. The reply callback is saved first, then the JSON
 * argument is turned into PictureParamInfo. The channel chooses between the fragment's own
 * handlePictureParam and a camera permission request whose progress returns through
 * PictureDialogCallback. Results later reach the page through setPicture on the saved callback.
 */
package app.web.bridge;

import android.text.TextUtils;

import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.easybridge.handler.BaseBridgeHandler;
import com.zalnotix.module.core.model.PictureParamInfo;
import com.zalnotix.module.core.web.WebViewFragment;

import sWsswswwW.sWWWswss;

import app.camera.CameraPermissionHelper;

public final class TakePictureHandler extends BaseBridgeHandler {
    public final WebViewFragment fragment;

    public TakePictureHandler(final WebViewFragment fragment, final EasyBridgeWebView webView) {
        super("takePicture", webView);
        this.fragment = fragment;
    }

    @Override
    public final void onCall(String s, ResultCallBack resultCallBack) {
        try {
            // The callback is stored before parsing so PictureDialogCallback and UploadCallback
            // can answer this request later. A new call replaces any earlier one.
            fragment.cityCallback = resultCallBack;
            final PictureParamInfo paramInfo = (PictureParamInfo) new sWWWswss().sssWsssssw(PictureParamInfo.class, s);
            if (paramInfo != null) {
                final String channel = paramInfo.getChannel();
                // The match ignores case, so "EIDV" also takes this branch. TextUtils.isEmpty
                // sends a null or "" channel here too.
                if ("eidv".equalsIgnoreCase(channel) || TextUtils.isEmpty(channel)) {
                    WebViewFragment.handlePictureParam(fragment, paramInfo);
                } else {
                    // The static callback is set before the permission request so the helper
                    // reports to this fragment.
                    CameraPermissionHelper.callback = new PictureDialogCallback(fragment);
                    CameraPermissionHelper.requestCameraPermission(fragment.activity, paramInfo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
