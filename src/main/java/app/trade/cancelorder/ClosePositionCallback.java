package app.trade.cancelorder;

import android.app.Dialog;

import com.zalnotix.module.trade.dialog.ClosePositionDialog;
import com.zalnotix.module.trade.trade.model.ClosePositionResultInfo;

import api3.OrderApi;

import sWswss.ssssWssssssw;

import io.reactivex.observers.DisposableObserver;

import app.data.RetrofitClient;

import sWswsssw.sssWsssWWw_2;

/**
 * Handles the result of a close-position request. Success looks up the affected orders, and
 * failure dismisses tradeHelper.
 */
public final class ClosePositionCallback implements sssWsssWWw_2 {
    public final ClosePositionDialog dialog;
    public final ClosePositionResultInfo info;

    public ClosePositionCallback(ClosePositionDialog dialog, ClosePositionResultInfo info) {
        this.dialog = dialog;
        this.info = info;
    }

    @Override
    public final void onError(Throwable e) {
        Dialog tradeHelper = dialog.tradeHelper;
        if (tradeHelper != null) tradeHelper.dismiss();
        ClosePositionDialog dialog = this.dialog;
        // hasValidLot is cleared before handleCloseSuccess runs, so that call sees the failed
        // state.
        dialog.hasValidLot = false;
        ClosePositionDialog.handleCloseSuccess(dialog);
    }

    @Override
    public final void onSuccess(Object o) {
        String result = (String) o;
        // The String result is not used. Only info.orderId drives the lookup, which is observed on
        // the scheduler returned by ssssWssssssw.
        RetrofitClient.instance.getService(OrderApi.class).getOrdersByIds(info.orderId).observeOn(ssssWssssssw.ssssWssssssw()).subscribe(new PositionDetailsObserver(this));
    }

    @Override
    public final void onSubscribe(DisposableObserver d) {
    }
}
