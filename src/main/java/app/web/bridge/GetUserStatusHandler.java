/*
 * Bridge handler named "getUserStatus" that answers the page with the user's verification status
 * list as JSON, typed through VerificationStatusListTypeToken.
 */
package app.web.bridge;

import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.easybridge.handler.BaseBridgeHandler;
import com.zalnotix.module.core.web.WebViewFragment;

import json.JsonUtils;

public final class GetUserStatusHandler extends BaseBridgeHandler {
    public final WebViewFragment fragment;

    public GetUserStatusHandler(WebViewFragment fragment, EasyBridgeWebView easyBridgeWebView) {
        super("getUserStatus", easyBridgeWebView);
        this.fragment = fragment;
    }

    @Override
    public final void onCall(String data, ResultCallBack resultCallBack) {
        try {
            // Any exception, for example from a null user info, becomes a null result, so the page
            // still gets an answer.
            resultCallBack.onResult(new JsonUtils().wrap(this.fragment.userProvider.getUserInfo().getVerificationStatus(), new VerificationStatusListTypeToken().getType()));
        } catch (Exception unused) {
            resultCallBack.onResult(null);
        }
    }
}
