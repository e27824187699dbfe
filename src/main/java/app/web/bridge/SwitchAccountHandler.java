/*
 * Opens an account-related dialog for the page's switchAccount call. The url field chooses the
 * dialog mode, and any url not recognised shows nothing.
 */
package app.web.bridge;

import android.text.TextUtils;

import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.easybridge.handler.BaseBridgeHandler;
import com.zalnotix.module.core.web.WebViewFragment;

import org.json.JSONObject;

import app.flow.OpenAccountDialog;

public final class SwitchAccountHandler extends BaseBridgeHandler {
    public final WebViewFragment webFragment;

    public SwitchAccountHandler(WebViewFragment webFragment, EasyBridgeWebView webView) {
        super("switchAccount", webView);
        this.webFragment = webFragment;
    }

    @Override
    public void onCall(String data, ResultCallBack callBack) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // A missing url key throws JSONException, which the empty catch below absorbs, so no
            // dialog appears.
            String url = jsonObject.getString("url");
            OpenAccountDialog dialog = null;
            // An empty url shows mode 1, but only to a logged-in user; a logged-out user sees
            // nothing.
            if (TextUtils.isEmpty(url)) {
                if (webFragment.userProvider.isLoggedIn()) {
                    dialog = new OpenAccountDialog(webFragment.activity, 1);
                }
            } else if (url.equalsIgnoreCase("/authentication/step1")) {
                dialog = new OpenAccountDialog(webFragment.activity, 6);
            } else if (url.equalsIgnoreCase("https://broker.example/deposit_page")) {
                dialog = new OpenAccountDialog(webFragment.activity, 8, 3);
            }
            // The dialog stays null when no branch matched, and that null check is what keeps
            // unmatched urls silent.
            if (dialog != null) {
                dialog.show();
            }
        } catch (Exception e) {
        }
    }
}
