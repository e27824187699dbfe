/*
 * Receives the list of orders loaded after a position close. It stores the first order in the
 * shared OrderCache with the dialog's instrument info and posts a create event. It then finishes
 * the ClosePositionDialog in every case. onNext and onError both dismiss the trade helper and call
 * handleCloseSuccess; hasValidLot ends true after a reply and false after an error.
 */
package app.trade.cancelorder;

import android.app.Dialog;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.trade.dialog.ClosePositionDialog;
import com.zalnotix.module.trade.trade.model.ClosePositionResultInfo;
import com.zalnotix.module.trade.trade.model.OrderDetailsInfo;
import com.zalnotix.module.trade.trade.model.OrderInfo;

import java.util.List;

import app.quotation.alert.EventBusOrder;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

import app.trade.config.OrderCache;
import app.trade.config.OrderCacheHolder;

/**
 * Stores the order created by closing a position, then finishes the close position dialog.
 */
public final class PositionDetailsObserver implements Observer {

    public final ClosePositionCallback owner;

    public PositionDetailsObserver(ClosePositionCallback owner) {
        this.owner = owner;
    }

    @Override public final void onSubscribe(Disposable d) {}

    @Override
    public final void onNext(Object o) {
        BaseInfo baseInfo = (BaseInfo) o;
        // An unsuccessful reply, a null value or an empty list skips the cache update and event,
        // but the dialog still finishes with hasValidLot true.
        if (baseInfo.isSuccessful() && baseInfo.getValue() != null && ((List) baseInfo.getValue()).size() > 0) {
            OrderDetailsInfo orderDetailsInfo = new OrderDetailsInfo();
            orderDetailsInfo.instrumentInfo = owner.dialog.orderDetails.instrumentInfo;
            // Only the first order in the list is stored; any further entries are ignored.
            orderDetailsInfo.orderInfo = (OrderInfo) ((List) baseInfo.getValue()).get(0);
            OrderCache orderCache = OrderCacheHolder.orderCache;
            orderCache.upsertOrder(orderDetailsInfo);

            ClosePositionResultInfo r = owner.info;
            // The event uses the id and symbol from the close result held by the owner, not from
            // the loaded order.
            EventBusOrder.postCreate(r.orderId, r.instrumentSymbol);
        }
        Dialog helper = owner.dialog.tradeHelper;
        if (helper != null) helper.dismiss();
        owner.dialog.hasValidLot = true;
        ClosePositionDialog.handleCloseSuccess(owner.dialog);
    }

    @Override
    public final void onError(Throwable tr) {
        Dialog helper = owner.dialog.tradeHelper;
        if (helper != null) helper.dismiss();
        owner.dialog.hasValidLot = false;
        ClosePositionDialog.handleCloseSuccess(owner.dialog);
    }

    @Override public final void onComplete() { }
}
