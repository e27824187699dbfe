/*
 * Bridge handler named "openH5Detail" that treats the page's whole argument as a url and opens it
 * with PageRouter.openWebUrl from the fragment's context.
 */
package app.web.bridge;

import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.easybridge.handler.BaseBridgeHandler;
import com.zalnotix.module.core.web.PageRouter;
import com.zalnotix.module.core.web.WebViewFragment;

public final class OpenH5DetailHandler extends BaseBridgeHandler {
    public final WebViewFragment fragment;

    public OpenH5DetailHandler(WebViewFragment webViewFragment, EasyBridgeWebView easyBridgeWebView) {
        super("openH5Detail", easyBridgeWebView);
        this.fragment = webViewFragment;
    }

    @Override
    public final void onCall(String data, ResultCallBack resultCallBack) {
        // Nothing is parsed or checked here: the raw string goes straight to openWebUrl, and no
        // result is sent back.
        PageRouter.openWebUrl(this.fragment.getContext(), data);
    }
}
