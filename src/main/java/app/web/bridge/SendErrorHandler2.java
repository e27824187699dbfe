/*
 * Bridge handler for "sendError" that reads error.errCode from the page's JSON and answers a few
 * codes with account or re-login dialogs. A call passes a time gate, then JSON parsing, then a
 * context check, and only then reaches the code switch. Exceptions raised while parsing or
 * dispatching are swallowed, and no reply is sent.
 */
package app.web.bridge;

import android.app.Activity;

import com.google.android.gms.internal.firebase_perf.sWWswss;
import com.zalnotix.easybridge.EasyBridgeWebView;
import com.zalnotix.easybridge.ResultCallBack;
import com.zalnotix.easybridge.handler.BaseBridgeHandler;
import com.zalnotix.module.base.BaseApplication;
import com.zalnotix.module.core.R;
import com.zalnotix.module.core.web.WebViewFragment;

import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;

import app.event.ReservedEventA;

import app.flow.OpenAccountDialog;

import app.handlers.DialogUtils;

/**
 * JS 桥接处理器：发送错误信息。
 * 传递 error 对象，根据 errCode 处理各种场景：
 * <ul>
 *   <li>errCode=10000 → 根据用户信息显示开户对话框</li>
 *   <li>errCode=10009/10010（会话过期）→ 清除登录信息，发送事件，
 *       弹出"会话已过期，请重新登录"对话框</li>
 * </ul>
 * 使用 3 秒防抖避免短时间内重复处理同一错误。
 */
public final class SendErrorHandler2 extends BaseBridgeHandler {

  public final WebViewFragment fragment;

  public SendErrorHandler2(WebViewFragment wvFragment,
                          EasyBridgeWebView service) {
    super("sendError", service);
    this.fragment = wvFragment;
  }

  @Override
  public void onCall(String data, ResultCallBack rcb) {
    // When sWWswss.sssWsssssWw(3000L) returns true, the whole call is skipped before any parsing.
    if (sWWswss.sssWsssssWw(3000L)) {
      return;
    }
    WebViewFragment webViewFragment = this.fragment;
    try {
      JSONObject json = new JSONObject(data);
      if (json.has("error")) {
        JSONObject error = json.getJSONObject("error");
        // The expected shape is {"error":{"errCode":10009}}. A missing error object, a missing
        // errCode or an errCode of 0 ends the call with no effect.
        if (error.has("errCode") && error.getInt("errCode") != 0) {
          int errCode = error.getInt("errCode");
          // A null context means the fragment is detached, and getString and dialog creation below
          // need it.
          if (webViewFragment.getContext() == null) {
            return;
          }
          switch (errCode) {
            case 10000:
              // The dialog is attached to whatever activity is in front, which may not be this
              // fragment's host.
              Activity currentActivity = BaseApplication.getCurrentActivity();
              if (currentActivity != null) {
                // Logged-in users get type 2 and guests type 3.
                int typeByUser = webViewFragment.userProvider.isLoggedIn() ? 2 : 3;
                new OpenAccountDialog(currentActivity, typeByUser).show();
              }
              return;
            case 10009:
            case 10010:
              // The session is cleared and ReservedEventA posted before the dialog is built, so
              // both happen even if no dialog appears.
              webViewFragment.userProvider.logout();
              EventBus.getDefault().post(new ReservedEventA());
              // Cancel and Login buttons share one ViewClickListener, built with this fragment and
              // kind 0.
              webViewFragment.thirdDialog = DialogUtils.createCenterTwoButtonDialog(
                  webViewFragment.getActivity(),
                  webViewFragment.getString(R.string.txt_session_expired),
                  webViewFragment.getString(R.string.txt_relogin),
                  webViewFragment.getString(R.string.all_cancel),
                  webViewFragment.getString(R.string.all_login),
                  new ViewClickListener(webViewFragment, 0));
              if (webViewFragment.thirdDialog != null && !webViewFragment.thirdDialog.isShowing()) {
                webViewFragment.thirdDialog.show();
                return;
              }
              return;
            default:
              return;
          }
        }
      }
    } catch (Exception e) {
    }
  }
}
