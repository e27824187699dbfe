/*
 * Handles goDemoTrade by checking the registry's user provider. When isSessionValid() is false it
 * opens an OpenAccountDialog with code 3; otherwise it closes the hosting activity. The page gets
 * no result either way.
 */
package app.web.bridge;

import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.easybridge.handler.BaseBridgeHandler;
import com.zalnotix.module.core.web.WebViewFragment;

import service.registry.ServiceRegistry;

import app.flow.OpenAccountDialog;

public final class GoDemoTradeHandler extends BaseBridgeHandler {
    public final WebViewFragment fragment;

    public GoDemoTradeHandler(final WebViewFragment fragment, final EasyBridgeWebView webView) {
        super("goDemoTrade", webView);
        this.fragment = fragment;
    }

    @Override
    public final void onCall(String s, ResultCallBack resultCallBack) {
        // Any exception, from the registry lookup or the UI calls, is printed and the page is not
        // answered.
        try {
            final boolean isRealAccountOpened = ServiceRegistry.getInstance().userProvider.isSessionValid();
            if (!isRealAccountOpened) {
                new OpenAccountDialog(fragment.getActivity(), 3).show();
            } else {
                fragment.getActivity().finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
