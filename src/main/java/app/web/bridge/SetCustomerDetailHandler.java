/*
 * Bridge handler named "setCustomerDetail" that parses the page's JSON into a UserInfo, stores it
 * through the fragment's userProvider and, for a logged-in user, fetches the switch configuration
 * again.
 */
package app.web.bridge;

import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.easybridge.handler.BaseBridgeHandler;
import com.zalnotix.module.core.model.UserInfo;
import com.zalnotix.module.core.web.WebViewFragment;

import app.config.ConfigRepository;
import app.config.SwitchConfigObserver;
import json.JsonUtils;
import service.registry.ServiceRegistry;

public final class SetCustomerDetailHandler extends BaseBridgeHandler {
    public final WebViewFragment fragment;

    public SetCustomerDetailHandler(WebViewFragment webViewFragment, EasyBridgeWebView easyBridgeWebView) {
        super("setCustomerDetail", easyBridgeWebView);
        this.fragment = webViewFragment;
    }

    @Override
    public final void onCall(String data, ResultCallBack resultCallBack) {
        this.fragment.userProvider.setUserInfo((UserInfo) new JsonUtils().fromJson(UserInfo.class, data));
        // The login check uses the provider from ServiceRegistry, not the fragment's, and runs
        // after the store; nothing is sent back through resultCallBack.
        if (ServiceRegistry.getInstance().userProvider.isLoggedIn()) {
            ConfigRepository.fetchSwitchConfig().subscribe(new SwitchConfigObserver());
        }
    }
}
