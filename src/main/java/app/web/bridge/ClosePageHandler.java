/*
 * Bridge handler named "closePage": with no argument it finishes the hosting activity; with a JSON
 * argument it never closes anything and instead opens an OpenAccountDialog when the given url ends
 * in "deposit_page".
 */
package app.web.bridge;

import android.text.TextUtils;

import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.easybridge.handler.BaseBridgeHandler;
import com.zalnotix.module.core.web.WebViewFragment;

import org.json.JSONException;
import org.json.JSONObject;

import app.flow.OpenAccountDialog;

public final class ClosePageHandler extends BaseBridgeHandler {
    public final WebViewFragment fragment;

    public ClosePageHandler(WebViewFragment webViewFragment, EasyBridgeWebView easyBridgeWebView) {
        super("closePage", easyBridgeWebView);
        this.fragment = webViewFragment;
    }

    @Override
    public final void onCall(String data, ResultCallBack resultCallBack) {
        try {
            // Null and empty data both mean close; if the fragment is already detached from its
            // activity, this does nothing.
            if (TextUtils.isEmpty(data)) {
                if (this.fragment.getActivity() != null) {
                    this.fragment.getActivity().finish();
                    return;
                }
                return;
            }
            // getString throws when "url" is missing, and malformed JSON throws too; both land in
            // the empty catch, so the call does nothing. Example: {"url":"a/deposit_page"} opens
            // the dialog, {"url":"a/home"} does not.
            String url = new JSONObject(data).getString("url");
            if (!TextUtils.isEmpty(url) && this.fragment.getActivity() != null && url.endsWith("deposit_page")) {
                new OpenAccountDialog(this.fragment.activity, 8, 3).show();
            }
        } catch (JSONException unused) {
        }
    }
}
