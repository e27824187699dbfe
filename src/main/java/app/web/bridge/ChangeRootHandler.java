/*
 * Bridge handler named "changeRoot" that wipes the web view's back history and sets the fragment's
 * showProgress flag from the page's text argument.
 */
package app.web.bridge;

import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.easybridge.handler.BaseBridgeHandler;
import com.zalnotix.module.core.web.WebViewFragment;

public final class ChangeRootHandler extends BaseBridgeHandler {
    public final WebViewFragment fragment;

    public ChangeRootHandler(WebViewFragment webViewFragment, EasyBridgeWebView easyBridgeWebView) {
        super("changeRoot", easyBridgeWebView);
        this.fragment = webViewFragment;
    }

    @Override
    public final void onCall(String data, ResultCallBack resultCallBack) {
        this.webView.clearHistory();
        // The match ignores case and tolerates null: "TRUE" gives true, while "yes", "" or null
        // give false.
        this.fragment.showProgress = "true".equalsIgnoreCase(data);
    }
}
