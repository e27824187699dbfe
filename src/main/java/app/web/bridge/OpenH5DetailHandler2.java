/*
 * Bridge handler for "openH5Detail" that passes the raw argument string, with the fragment's
 * context, to PageRouter.openWebUrl and sends no reply.
 */
package app.web.bridge;

import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.easybridge.handler.BaseBridgeHandler;
import com.zalnotix.module.core.web.NotificationWebViewFragment;
import com.zalnotix.module.core.web.PageRouter;

/**
 * JS 桥接处理器：打开 H5 详情页。
 * 接收详情页参数并通过 PageRouter 打开。
 */
public final class OpenH5DetailHandler2 extends BaseBridgeHandler {

  public final NotificationWebViewFragment fragment;

  public OpenH5DetailHandler2(NotificationWebViewFragment awFragment,
                            EasyBridgeWebView service) {
    super("openH5Detail", service);
    this.fragment = awFragment;
  }

  @Override
  public void onCall(String s, ResultCallBack resultCallBack) {
    // The argument itself is used as the URL; unlike the other handlers here, it is not parsed as
    // JSON.
    PageRouter.openWebUrl(fragment.getContext(), s);
  }
}
