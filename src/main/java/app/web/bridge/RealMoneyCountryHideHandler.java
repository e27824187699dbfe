/*
 * Bridge handler named "realMoneyCountryHide" that reads a JSON object with "status" and "title",
 * stores them on the fragment as showCustomerService and imageFilePath, and blanks the title bar
 * when the fragment sits in a WebActivity.
 */
package app.web.bridge;

import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.easybridge.handler.BaseBridgeHandler;
import com.zalnotix.module.core.web.WebActivity;
import com.zalnotix.module.core.web.WebViewFragment;
import com.zalnotix.module.core.widgets.TitleView;

import org.json.JSONException;
import org.json.JSONObject;

public final class RealMoneyCountryHideHandler extends BaseBridgeHandler {
    public final WebViewFragment fragment;

    public RealMoneyCountryHideHandler(WebViewFragment fragment, EasyBridgeWebView easyBridgeWebView) {
        super("realMoneyCountryHide", easyBridgeWebView);
        this.fragment = fragment;
    }

    @Override
    public final void onCall(String data, ResultCallBack resultCallBack) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // Fields are written in order, so {"status":true} without "title" sets
            // showCustomerService and then throws; a missing or non-boolean "status" changes
            // nothing. Errors are only printed.
            this.fragment.showCustomerService = jsonObject.getBoolean("status");
            WebViewFragment webViewFragment = this.fragment;
            webViewFragment.imageFilePath = jsonObject.getString("title");
            if (webViewFragment.getActivity() instanceof WebActivity) {
                TitleView titleView = webViewFragment.titleView;
                if (titleView != null) {
                    titleView.setTitleName("");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
