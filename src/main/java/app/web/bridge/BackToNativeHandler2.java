/*
 * Bridge handler for "backToNative" that finishes the hosting activity when the page calls it; it
 * ignores the payload and does not reply through the callback.
 */
package app.web.bridge;

import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.easybridge.handler.BaseBridgeHandler;
import com.zalnotix.module.core.web.NotificationWebViewFragment;

public final class BackToNativeHandler2 extends BaseBridgeHandler {
    public final NotificationWebViewFragment fragment;

    public BackToNativeHandler2(NotificationWebViewFragment fragment, EasyBridgeWebView bridgeWebView) {
        super("backToNative", bridgeWebView);
        this.fragment = fragment;
    }

    @Override
    public final void onCall(String data, ResultCallBack callBack) {
        // This guards against a detached fragment, where getActivity() returns null.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
