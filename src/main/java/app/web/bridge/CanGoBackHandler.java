/*
 * Bridge handler for the page's canGoBack call: it parses the JSON payload and reads its can_back
 * boolean, and sends nothing back through the callback.
 */
package app.web.bridge;

import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.easybridge.handler.BaseBridgeHandler;
import com.zalnotix.module.core.web.NotificationWebViewFragment;

import org.json.JSONObject;

public final class CanGoBackHandler extends BaseBridgeHandler {
    public final NotificationWebViewFragment webFragment;

    public CanGoBackHandler(NotificationWebViewFragment webFragment, EasyBridgeWebView webView) {
        super("canGoBack", webView);
        this.webFragment = webFragment;
    }

    @Override
    public void onCall(String data, ResultCallBack callBack) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.has("can_back")) {
                // the flag is read but not used
                jsonObject.getBoolean("can_back");
            }
        } catch (Exception e) {
            // Malformed JSON, or a can_back value that is not a boolean, ends up here and is only
            // printed, so the call still returns normally.
            e.printStackTrace();
        }
    }
}
