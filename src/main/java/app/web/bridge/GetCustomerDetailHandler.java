/*
 * Bridge handler named "getCustomerDetail" that answers the page with the current user info from
 * the fragment's userProvider, serialized to JSON.
 */
package app.web.bridge;

import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.easybridge.handler.BaseBridgeHandler;
import com.zalnotix.module.core.web.WebViewFragment;

import json.JsonUtils;

public final class GetCustomerDetailHandler extends BaseBridgeHandler {
    public final WebViewFragment fragment;

    public GetCustomerDetailHandler(WebViewFragment webViewFragment, EasyBridgeWebView easyBridgeWebView) {
        super("getCustomerDetail", easyBridgeWebView);
        this.fragment = webViewFragment;
    }

    @Override
    public final void onCall(String data, ResultCallBack resultCallBack) {
        // No exception is caught here, unlike GetUserStatusHandler, so a failure in getUserInfo or
        // toJson propagates to the caller.
        resultCallBack.onResult(new JsonUtils().toJson(this.fragment.userProvider.getUserInfo()));
    }
}
