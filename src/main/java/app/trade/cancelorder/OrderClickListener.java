package app.trade.cancelorder;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.firebase_perf.sWWswss;
import com.zalnotix.module.trade.R;
import com.zalnotix.module.trade.trade.model.OrderDetailsInfo;
import com.zalnotix.module.trade.trade.view.PositionsCloseInfoActivity;
import com.zalnotix.module.trade.widgets.OrderView;

import api3.OrderApi;

import app.handlers.SnackbarHelper;

import sWswsW.ssWsssswWs_2;
import sWswsW.ssWssssw_2;

import sWswss.ssssWssssssw;
import sWswss.sssWsssssWw_2;

import app.data.RetrofitClient;

import schedulers.SchedulerProvider;

import app.trade.order.OrderStatus;

import app.trade.chart2.OrderHelper;

import ssWswWWss.ssWsssswsW_2;

/**
 * Kind 0 cancels an order from a CancelOrderDialog, 1 shows a snackbar on a
 * PositionsCloseInfoActivity, and any other value refreshes an OrderView.
 */
public final class OrderClickListener implements View.OnClickListener {
    // selects which of the bundled click handlers runs
    public final int kind;
    public final Object target;

    public OrderClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CancelOrderDialog dialog = (CancelOrderDialog) target;
                ssWsssswsW_2.sssWssssswW(dialog, "this$0");
                Dialog presenter = dialog.presenter;
                if (presenter != null) presenter.show();
                String orderNo = dialog.orderNo;
                if (orderNo != null) {
                    // The cancel request runs on SchedulerProvider.io. CancelOrderCallback gets
                    // the order number and the dialog and receives the outcome on the scheduler
                    // returned by ssssWssssssw.
                    ssWsssswWs_2 request = RetrofitClient.instance.getService(OrderApi.class).cancelOrder(orderNo).sssWsssssww(SchedulerProvider.io);
                    sssWsssssWw_2 scheduler = ssssWssssssw.ssssWssssssw();
                    new ssWssssw_2<>(request, scheduler).ssssWssssssw(new CancelOrderCallback(orderNo, dialog));
                }
                break;
            }
            case 1: {
                Context context = (PositionsCloseInfoActivity) target;
                int invalidId = PositionsCloseInfoActivity.INVALID_ID;
                ssWsssswsW_2.sssWssssswW(context, "this$0");
                SnackbarHelper.showSnackbar(context.getString(R.string.snackbar_tip_confirm), view, context.getString(R.string.position_move_close_des));
                break;
            }
            default: {
                OrderView orderView = (OrderView) target;
                int defaultValue = OrderView.DEFAULT_VALUE;
                ssWsssswsW_2.sssWssssswW(orderView, "this$0");
                // The click is ignored unless the sWWswss check on the view passes.
                if (!sWWswss.sssWsssssw(view)) {
                    return;
                }
                OrderDetailsInfo orderDetail = orderView.orderDetail;
                // Without orderDetail the click does nothing. Executed orders pass true together
                // with the inverse of ready, and every other status passes false, true.
                if (orderDetail != null) {
                    if (orderDetail.orderInfo.getStatus() == OrderStatus.EXECUTED) {
                        Context context = orderView.getContext();
                        ssWsssswsW_2.sssWsssssw(context, "context");
                        OrderHelper.refreshOrderStatus(context, orderDetail, true, !orderView.ready);
                        return;
                    }
                    Context context = orderView.getContext();
                    ssWsssswsW_2.sssWsssssw(context, "context");
                    OrderHelper.refreshOrderStatus(context, orderDetail, false, true);
                    return;
                }
                return;
            }
        }
    }
}
