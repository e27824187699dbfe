/*
 * Bridge handler for "closePage". An empty argument finishes the hosting activity. A JSON argument
 * whose url matches the deposit page opens OpenAccountDialog with codes 8 and 3, and any other url
 * does nothing. No reply is sent.
 */
package app.web.bridge;

import android.text.TextUtils;

import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.easybridge.handler.BaseBridgeHandler;
import com.zalnotix.module.core.web.NotificationWebViewFragment;

import org.json.JSONException;
import org.json.JSONObject;

import app.flow.OpenAccountDialog;

/**
 * JS 桥接处理器：关闭页面。
 * 参数为空时关闭当前 Activity；参数中的 url 为充值页时打开充值对话框。
 */
public final class ClosePageHandler2 extends BaseBridgeHandler {
  public final NotificationWebViewFragment fragment;

  public ClosePageHandler2(NotificationWebViewFragment awFragment,
                        EasyBridgeWebView service) {
    super("closePage", service);
    this.fragment = awFragment;
  }

  @Override
  public void onCall(String s, ResultCallBack resultCallBack) {
    if (TextUtils.isEmpty(s)) {
      // getActivity() returns null once the fragment is detached, so nothing is finished then.
      if (fragment.getActivity() != null) {
        fragment.getActivity().finish();
      }
    } else {
      try {
        JSONObject json;
        String str;
        json = new JSONObject(s);
        // getString throws JSONException when url is absent, and the empty catch turns that into a
        // no-op.
        str = json.getString("url");
        if (TextUtils.isEmpty(str)) {
          return;
        }
        if (fragment.getActivity() != null) {
          // The match ignores case, and it is only checked while the fragment still has an
          // activity.
          if (str.equalsIgnoreCase("https://broker.example/deposit_page")) {
            new OpenAccountDialog(fragment.hostActivity, 8, 3).show();
            return;
          }
        }

      } catch (JSONException ignored) {
      }
    }
  }
}
