/*
 * Bridge handler named "executeH5Native" that passes the page's raw argument, with code 4, to the
 * shared PageRouterHolder.router.
 */
package app.web.bridge;

import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.easybridge.handler.BaseBridgeHandler;
import com.zalnotix.module.core.web.WebViewFragment;

import app.deeplink.PageRouterHolder;

public final class ExecuteH5NativeHandler extends BaseBridgeHandler {
    public final WebViewFragment fragment;

    public ExecuteH5NativeHandler(WebViewFragment webViewFragment, EasyBridgeWebView easyBridgeWebView) {
        super("executeH5Native", easyBridgeWebView);
        this.fragment = webViewFragment;
    }

    @Override
    public final void onCall(String data, ResultCallBack resultCallBack) {
        // Passes getContext() rather than the activity that OpenNativePageHandler passes;
        // getContext() is null once the fragment is detached, and that null is handed on.
        PageRouterHolder.router.dispatch(4, data, this.fragment.getContext());
    }
}
