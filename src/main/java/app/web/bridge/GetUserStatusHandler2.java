/*
 * Replies to getUserStatus with the string that sWWWswss.sssWssssWw returns. It is called with the
 * current user's verification status and the element type from VerificationStatusListType.
 */
package app.web.bridge;

import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.easybridge.handler.BaseBridgeHandler;
import com.zalnotix.module.core.web.NotificationWebViewFragment;

import sWsswswwW.sWWWswss;

public final class GetUserStatusHandler2 extends BaseBridgeHandler {
    public final NotificationWebViewFragment fragment;

    public GetUserStatusHandler2(final NotificationWebViewFragment fragment, final EasyBridgeWebView webView) {
        super("getUserStatus", webView);
        this.fragment = fragment;
    }

    @Override
    public final void onCall(String s, ResultCallBack resultCallBack) {
        try {
            // Both the user info lookup and the conversion run inside the try, so either can fail
            // into the catch below.
            final String status = new sWWWswss().sssWssssWw(fragment.userProvider.getUserInfo().getVerificationStatus(), new VerificationStatusListType().getType());
            resultCallBack.onResult(status);
        } catch (Exception e) {
            // Any failure, such as missing user info, answers with null so the page still receives
            // a reply.
            resultCallBack.onResult(null);
        }
    }
}
