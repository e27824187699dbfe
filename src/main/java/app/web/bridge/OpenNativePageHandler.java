/*
 * Bridge handler named "openNativePage" that forwards the page's raw argument, with code 3, to
 * PageRouterHolder.router.
 */
package app.web.bridge;

import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.easybridge.handler.BaseBridgeHandler;
import com.zalnotix.module.core.web.WebViewFragment;

import app.deeplink.PageRouterHolder;

public final class OpenNativePageHandler extends BaseBridgeHandler {
    public final WebViewFragment fragment;

    public OpenNativePageHandler(WebViewFragment webViewFragment, EasyBridgeWebView easyBridgeWebView) {
        super("openNativePage", easyBridgeWebView);
        this.fragment = webViewFragment;
    }

    @Override
    public final void onCall(String data, ResultCallBack resultCallBack) {
        // Uses getActivity(), which is null once the fragment is detached; ExecuteH5NativeHandler
        // passes getContext() instead.
        PageRouterHolder.router.dispatch(3, data, this.fragment.getActivity());
    }
}
