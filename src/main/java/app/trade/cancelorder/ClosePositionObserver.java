package app.trade.cancelorder;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.base.net.exception.ExceptionMessages;
import com.zalnotix.module.trade.dialog.ClosePositionDialog;
import com.zalnotix.module.trade.trade.model.ClosePositionResultInfo;

import java.util.concurrent.TimeUnit;

import app.quotation.alert.EventBusOrder;
import app.handlers.ToastHelper;

import app.trade.config.OrderCache;
import app.trade.config.OrderCacheHolder;

import app.reactive.Observer;

import app.reactive.disposables.Disposable;

import app.reactive.operators.LoadingDialog;

import schedulers.SchedulerProvider;

import app.runtime.NullChecks;

/**
 * Applies the close-position response for one order to the dialog, the order cache and the event
 * bus.
 */
public final class ClosePositionObserver implements Observer {
    public final ClosePositionDialog dialog;
    public final String orderId;
    public ClosePositionObserver(ClosePositionDialog dialog,String orderId) {

        this.dialog = dialog;
        this.orderId=orderId;
    }

    @Override public final void onSubscribe(Disposable d) { dialog.priceSubscription = d; }

    @Override
    public final void onError(Throwable e) {
        ToastHelper.showToast(ExceptionMessages.getMessage(e));
        // A failed request clears the isDismissing flag that the click handler set, and marks the
        // lot invalid.
        dialog.isDismissing = false;
        dialog.hasValidLot = false;
        dialog.tradeHelper.dismiss();
    }

    @Override
    public final void onNext(Object o) {
        BaseInfo bo = (BaseInfo) o;
        dialog.isDismissing = true;
        String orderId=this.orderId;
        if (bo.isSuccessful()) {
            OrderCache orderCache = OrderCacheHolder.orderCache;
            // The order is removed from the cache first. The close event is posted only when
            // removeOrder returns true.
            boolean succ = orderCache.removeOrder(orderId);
            NullChecks.checkNotNullParameter(orderId,"id");
            orderCache.displayNames.put(orderId,orderId);
            if (succ) {
                EventBusOrder.postClose(orderId, dialog.orderDetails.orderInfo.getInstrumentSymbol());
            }
            // With no result value the dialog finishes here. Otherwise finishing is left to
            // ClosePositionCallback, which runs after an 800 ms delay on the io scheduler.
            if (bo.getValue() == null) {
                dialog.tradeHelper.dismiss();
                dialog.hasValidLot = true;
                ClosePositionDialog.handleCloseSuccess(dialog);
            } else {
                ClosePositionResultInfo closePositionResultInfo = (ClosePositionResultInfo) bo.getValue();
                ClosePositionDialog dialog = this.dialog;

                // Waits briefly before loading the details of the closing order.
                new LoadingDialog<>("")
                        .delay(800, TimeUnit.MILLISECONDS)
                        .subscribeOn(SchedulerProvider.io)
                        .subscribe(new ClosePositionCallback(dialog, closePositionResultInfo));

            }
        } else {
            dialog.tradeHelper.dismiss();
            dialog.hasValidLot = false;
            ToastHelper.showToast(bo.getMessage());
            // Only error code -1014 closes the dialog; other failures leave it open after the
            // toast.
            if (bo.getErrCode() == -1014) {
                dialog.dismissAllowingStateLoss();
            }
        }
    }

    @Override public final void onComplete() { }
}
