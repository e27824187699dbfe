/*
 * Bridge handler for "isPushOpen" that replies with a JSON object saying whether the app's
 * notifications are enabled, for example {"isPushOpen":true}.
 */
package app.web.bridge;

import androidx.core.app.NotificationManagerCompat;

import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.easybridge.handler.BaseBridgeHandler;
import com.zalnotix.module.core.web.NotificationWebViewFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JS 桥接处理器：检查推送开关状态。
 * 检查系统通知是否已开启，并将结果返回给 H5。
 */
public final class PushOpenHandler extends BaseBridgeHandler {

  public final NotificationWebViewFragment fragment;

  public PushOpenHandler(NotificationWebViewFragment awFragment,
                        EasyBridgeWebView s) {
    super("isPushOpen", s);
    fragment = awFragment;
  }

  @Override
  public void onCall(String d, ResultCallBack rcb) {
    try {
      JSONObject obj = new JSONObject();
      boolean open = false;
      // Any exception thrown here leaves open false, so the page still receives a reply.
      try {
        open = NotificationManagerCompat.from(fragment.getActivity()).areNotificationsEnabled();
      } catch (Exception e) {
      }
      obj.put("isPushOpen", open);
      rcb.onResult(obj.toString());
    } catch (JSONException e) {
    }
  }
}
