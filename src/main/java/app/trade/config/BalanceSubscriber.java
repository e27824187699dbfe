/*
 * Posts the BalanceInfo captured at construction to the EventBus once a single-value source
 * succeeds, ignoring the emitted value. TradeSocketHandler subscribes it to a zero-delay timer,
 * and errors and the subscription handle are dropped.
 */
package app.trade.config;

import com.zalnotix.module.core.model.BalanceInfo;

import io.reactivex.disposables.Disposable;

import io.reactivex.SingleObserver;

import eventbus.EventBus;

public final class BalanceSubscriber implements SingleObserver {
    public final BalanceInfo balanceInfo;

    public BalanceSubscriber(BalanceInfo balanceInfo) {
        this.balanceInfo = balanceInfo;
    }

    @Override
    public final void onSuccess(Object value) {
        EventBus.getDefault().post(this.balanceInfo);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onError(Throwable throwable) {
    }
}
