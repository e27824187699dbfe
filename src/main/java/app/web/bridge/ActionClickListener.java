/*
 * Handles two unrelated view clicks, chosen by kind. Kind 0 confirms a pending JavaScript alert
 * and closes the fragment's dialog; any other kind opens the close-detail screen for one order.
 * What target and arg hold depends on kind, and onClick casts them to match.
 */
package app.web.bridge;

import android.text.TextUtils;
import android.view.View;
import android.webkit.JsResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.internal.firebase_perf.sWWswss;
import com.zalnotix.module.trade.position.view.CloseAdapter;
import com.zalnotix.module.trade.trade.model.OrderInfo;
import com.zalnotix.module.trade.trade.view.PositionsCloseInfoActivity;

import android.content.Context;
import android.content.Intent;

/**
 * 点击监听器，支持两种用途：
 * <p><b>kind=0: FragmentChromeClient2 单按钮对话框确认点击</b></p>
 * <p>用户点击 "确定" 按钮时触发，调用 JsResult.confirm()
 * 通知 H5 页面用户已确认 alert，并关闭对话框。</p>
 * <p><b>其他 kind: CloseAdapter 平仓列表项点击</b></p>
 * <p>用户点击平仓订单列表中的某一项时，启动 PositionsCloseInfoActivity
 * 查看单笔订单的平仓详情。跳转时传递 orderId 和 symbol。</p>
 */
public final class ActionClickListener implements View.OnClickListener {

  /**
   * 0 marks the alert button built in FragmentChromeClient2.onJsAlert; every other value selects
   * the order-list branch.
   */
  public final int kind;

  public final Object target;

  public final Object arg;


  /**
   * Arguments are stored untyped. For kind 0 pass (FragmentChromeClient2, JsResult), otherwise
   * (OrderInfo, CloseAdapter), or onClick throws ClassCastException.
   */
  public ActionClickListener(int i, Object obj, Object obj2) {
    this.kind = i;
    this.target = obj;
    this.arg = obj2;
  }

  @Override
  public void onClick(View view) {
    switch (kind) {
      case 0:
        FragmentChromeClient2 client = (FragmentChromeClient2) this.target;
        JsResult jsResult = (JsResult) this.arg;
        // Confirming answers the page's alert() call; the dialog that onJsAlert stored in
        // fragment.dialog is then closed.
        jsResult.confirm();
        client.fragment.dialog.dismiss();
        return;
      default:
        OrderInfo bean = (OrderInfo) this.target;
        BaseQuickAdapter closeadapter = (CloseAdapter) this.arg;
        // 500ms 内的重复点击不处理
        if (sWWswss.sssWssssswW(view, 500L) && !TextUtils.isEmpty(
            bean.getOrderId()) && !TextUtils.isEmpty(
            bean.getInstrumentSymbol())) {
          // Reached only when sWWswss.sssWssssswW(view, 500L) returns true and both order ID and
          // symbol are non-empty; otherwise the click does nothing.
          Context context = closeadapter.mContext;
          String orderID = bean.getOrderId();
          String symbol = bean.getInstrumentSymbol();
          // The adapter's context launches the detail screen with the extras "orderId" and
          // "symbol".
          context.startActivity(
              new Intent(context, PositionsCloseInfoActivity.class)
                  .putExtra("orderId", orderID)
                  .putExtra("symbol", symbol));
        }
    }
  }
}
