/*
 * Forwards the page's executeH5Native payload unchanged to the shared page router, with code 4 and
 * the notification fragment's activity. Routing is left to the router, and no result is sent back
 * to the page.
 */
package app.web.bridge;

import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.easybridge.handler.BaseBridgeHandler;
import com.zalnotix.module.core.web.NotificationWebViewFragment;

import app.deeplink.PageRouterHolder;

public final class ExecuteH5NativeHandler2 extends BaseBridgeHandler {
    public final NotificationWebViewFragment fragment;

    public ExecuteH5NativeHandler2(final NotificationWebViewFragment fragment, final EasyBridgeWebView webView) {
        super("executeH5Native", webView);
        this.fragment = fragment;
    }

    @Override
    public final void onCall(String s, ResultCallBack resultCallBack) {
        PageRouterHolder.router.dispatch(4, s, fragment.getActivity());
    }
}
