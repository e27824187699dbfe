/*
 * Bridge handler registered under "canGoBack" that copies the page's can_back flag into the
 * fragment's showTitle field; it never replies through the callback.
 */
package app.web.bridge;

import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.easybridge.handler.BaseBridgeHandler;
import com.zalnotix.module.core.web.WebViewFragment;

import org.json.JSONObject;

/**
 * JS 桥接处理器：控制可返回页面。
 * 参数中含 can_back 时，用其值设置 showTitle。
 */
public final class CanGoBackHandler2 extends BaseBridgeHandler {

  public final WebViewFragment fragment;

  public CanGoBackHandler2(WebViewFragment wvFragment,
                          EasyBridgeWebView s) {
    super("canGoBack", s);
    fragment = wvFragment;
  }

  @Override
  public void onCall(String d, ResultCallBack rcb) {
    try {
      JSONObject obj = new JSONObject(d);
      // A missing key leaves showTitle unchanged; a non-boolean value or malformed JSON throws,
      // and the catch below only prints it.
      if (obj.has("can_back")) {
        fragment.showTitle = obj.getBoolean("can_back");

      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
