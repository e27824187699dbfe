/*
 * Reports to the page whether the app's notifications are enabled, as {"isPushOpen": true|false}.
 * The check uses NotificationManagerCompat on the fragment's activity.
 */
package app.web.bridge;

import androidx.core.app.NotificationManagerCompat;

import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.easybridge.handler.BaseBridgeHandler;
import com.zalnotix.module.core.web.WebViewFragment;

import org.json.JSONException;
import org.json.JSONObject;

public final class IsPushOpenHandler extends BaseBridgeHandler {
    public final WebViewFragment webFragment;

    public IsPushOpenHandler(WebViewFragment webFragment, EasyBridgeWebView webView) {
        super("isPushOpen", webView);
        this.webFragment = webFragment;
    }

    @Override
    public void onCall(String data, ResultCallBack callBack) {
        try {
            JSONObject jsonObject = new JSONObject();
            boolean isOpenPush = false;
            try {
                // A detached fragment gives a null activity, so the call throws and the reply
                // keeps its default of false.
                isOpenPush = NotificationManagerCompat.from(webFragment.getActivity()).areNotificationsEnabled();
            } catch (Exception e) {
                // treated as disabled
            }
            // The reply goes out even when the check failed, so the page always gets a boolean on
            // the normal path.
            jsonObject.put("isPushOpen", isOpenPush);
            callBack.onResult(jsonObject.toString());
        } catch (JSONException e) {
        }
    }
}
