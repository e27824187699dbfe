/*
 * Handles the page's changeRoot call by clearing the WebView's back history and then setting the
 * fragment's pendingFlag from the raw payload text.
 */
package app.web.bridge;

import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.easybridge.handler.BaseBridgeHandler;
import com.zalnotix.module.core.web.NotificationWebViewFragment;

public final class ChangeRootHandler2 extends BaseBridgeHandler {
    public final NotificationWebViewFragment webFragment;

    public ChangeRootHandler2(NotificationWebViewFragment webFragment, EasyBridgeWebView webView) {
        super("changeRoot", webView);
        this.webFragment = webFragment;
    }

    @Override
    public void onCall(String data, ResultCallBack callBack) {
        webView.clearHistory();
        // Only the literal text true, in any letter case, sets the flag; null, empty text or a
        // JSON body such as {"v":true} all clear it.
        webFragment.pendingFlag = "true".equalsIgnoreCase(data);
    }
}
