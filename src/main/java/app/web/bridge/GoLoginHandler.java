/*
 * Handles goLogin by asking the registry's user provider to start login with the fragment's
 * context. The page's argument is ignored and no result is returned.
 */
package app.web.bridge;

import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.easybridge.handler.BaseBridgeHandler;
import com.zalnotix.module.core.web.WebViewFragment;

import service.registry.ServiceRegistry;

public final class GoLoginHandler extends BaseBridgeHandler {
    public final WebViewFragment fragment;

    public GoLoginHandler(final WebViewFragment fragment, final EasyBridgeWebView webView) {
        super("goLogin", webView);
        this.fragment = fragment;
    }

    @Override
    public final void onCall(String s, ResultCallBack resultCallBack) {
        try {
            // Errors from the registry or provider are printed and otherwise swallowed, so the
            // page is never told the call failed.
            ServiceRegistry.getInstance().userProvider.login(fragment.getContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
