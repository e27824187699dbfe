/*
 * Bridge handler for "switchAccount" that reads a url from the JSON argument and opens
 * OpenAccountDialog in a mode chosen by that url. It sends no reply.
 */
package app.web.bridge;

import android.text.TextUtils;

import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.easybridge.handler.BaseBridgeHandler;
import com.zalnotix.module.core.web.NotificationWebViewFragment;

import org.json.JSONObject;

import app.flow.OpenAccountDialog;

/**
 * JS 桥接处理器：切换/打开账户。
 * 解析 JSON 参数中的 url，判断行为：
 * <ul>
 *   <li>url 为空 → 用户状态满足时显示开户对话框</li>
 *   <li>url = "/authentication/step1" → 显示认证对话框</li>
 *   <li>url = 充值页 → 显示充值对话框</li>
 * </ul>
 */
public final class SwitchAccountHandler2 extends BaseBridgeHandler {

  public final NotificationWebViewFragment fragment;

  public SwitchAccountHandler2(NotificationWebViewFragment awFragment,
                              EasyBridgeWebView service) {
    super("switchAccount", service);
    this.fragment = awFragment;
  }

  @Override
  public void onCall(String s, ResultCallBack resultCallBack) {
    try {
      JSONObject json = new JSONObject(s);
      // getString throws when url is missing, and the catch below turns that, or malformed JSON,
      // into a no-op.
      String url = json.getString("url");
      if (TextUtils.isEmpty(url)) {
        // An empty url shows mode 1 only to logged-in users; guests see nothing.
        if (fragment.userProvider.isLoggedIn()) {
          new OpenAccountDialog(fragment.hostActivity, 1).show();
        }
      } else if (url.equalsIgnoreCase("/authentication/step1")) {
        new OpenAccountDialog(fragment.hostActivity, 6).show();
      } else if (url.equalsIgnoreCase("https://broker.example/deposit_page")) {
        new OpenAccountDialog(fragment.hostActivity, 8, 3).show();
      }
    } catch (Exception ignored) {
    }
  }
}
