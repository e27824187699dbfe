/*
 * Bridge handler for "getCustomerDetail" that ignores its argument and replies with the fragment's
 * current UserInfo, serialized to JSON by JsonConverter.
 */
package app.web.bridge;

import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.easybridge.handler.BaseBridgeHandler;
import com.zalnotix.module.core.model.UserInfo;
import com.zalnotix.module.core.web.NotificationWebViewFragment;

import json.JsonConverter;

/**
 * JS 桥接处理器：获取用户信息。
 * Native 收集用户基本信息返回给 H5。
 */
public final class CustomerDetailHandler extends BaseBridgeHandler {
  public final NotificationWebViewFragment fragment;

  public CustomerDetailHandler(NotificationWebViewFragment awFragment,
                                  EasyBridgeWebView service) {
    super("getCustomerDetail", service);
    this.fragment = awFragment;
  }

  @Override
  public void onCall(String s, ResultCallBack resultCallBack) {
    UserInfo info = fragment.userProvider.getUserInfo();
    // The reply is delivered inside onCall, before it returns.
    resultCallBack.onResult(new JsonConverter().toJson(info));
  }
}
