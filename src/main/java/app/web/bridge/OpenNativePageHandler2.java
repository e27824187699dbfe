/*
 * Handles openNativePage by passing the raw payload string unchanged, with the fragment's
 * activity, to the shared page router under code 3. The router then decides which native screen
 * opens.
 */
package app.web.bridge;

import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.easybridge.handler.BaseBridgeHandler;
import com.zalnotix.module.core.web.NotificationWebViewFragment;

import app.deeplink.PageRouterHolder;

public final class OpenNativePageHandler2 extends BaseBridgeHandler {
    public final NotificationWebViewFragment webFragment;

    public OpenNativePageHandler2(NotificationWebViewFragment webFragment, EasyBridgeWebView webView) {
        super("openNativePage", webView);
        this.webFragment = webFragment;
    }

    @Override
    public void onCall(String data, ResultCallBack callBack) {
        String notifyType = webFragment.notifyType;
        // the result of this check is not used
        if (notifyType != null && !notifyType.equalsIgnoreCase("OPERATION_CERT_FAILED")) {
            webFragment.notifyType.equalsIgnoreCase("OPERATION_BANK_FAILED");
        }
        // The payload is not parsed here; its format is whatever the router's dispatch for code 3
        // expects, and the activity may be null if the fragment is detached.
        PageRouterHolder.router.dispatch(3, data, webFragment.getActivity());

    }
}
