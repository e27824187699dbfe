/*
 * Handles "setCustomerDetail" by converting the JSON payload into a UserInfo with JsonConverter
 * and storing it on the fragment's user provider. If the registry's user provider reports a login,
 * it then fetches the switch configuration and subscribes a SwitchConfigObserver to it. The
 * callback is not answered.
 */
package app.web.bridge;

import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.easybridge.handler.BaseBridgeHandler;
import com.zalnotix.module.core.model.UserInfo;
import com.zalnotix.module.core.web.NotificationWebViewFragment;

import json.JsonConverter;

import app.config.ConfigRepository;
import app.config.SwitchConfigObserver;
import service.registry.ServiceRegistry;

public final class SetCustomerDetailHandler2 extends BaseBridgeHandler {
    public final NotificationWebViewFragment fragment;

    public SetCustomerDetailHandler2(NotificationWebViewFragment fragment, EasyBridgeWebView bridgeWebView) {
        super("setCustomerDetail", bridgeWebView);
        this.fragment = fragment;
    }

    @Override
    public final void onCall(String data, ResultCallBack callBack) {
        UserInfo userInfo = new JsonConverter().fromJson(UserInfo.class, data);
        fragment.userProvider.setUserInfo(userInfo);
        // The login check reads ServiceRegistry's provider rather than the fragment's, and runs
        // after the user info has been set.
        if (ServiceRegistry.getInstance().userProvider.isLoggedIn()) {
            ConfigRepository.fetchSwitchConfig().subscribe(new SwitchConfigObserver());
        }
    }
}
