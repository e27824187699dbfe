/*
 * Prepares the detail screen for a single order and fetches live quotes for it. details lets
 * QuotationPresenter bind the order first, then sets the close price for a closed order.
 * loadNewQuotation requests quotations for a product code and passes the first one to the view.
 */
package com.zalnotix.module.trade.position.presenter;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.trade.market.model.QuotationInfo;
import com.zalnotix.module.trade.trade.model.InstrumentInfo;
import com.zalnotix.module.trade.trade.model.OrderInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.order.presenter.QuotationPresenter;

import app.data.RetrofitClient;

import api3.MarketApi2;

import mvp.MvpPresenter;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

import app.trade.order.OrderStatus;

public class OrderDetailsPresenter extends QuotationPresenter {

    @Override
    public void details(OrderInfo orderInfo, InstrumentInfo instrumentInfo) {
        super.details(orderInfo, instrumentInfo);

        // Pending and executed orders return after the superclass binding. Only a closed order
        // gets bindPrice, with its close price passed as both arguments.
        if (orderInfo.getStatus() == OrderStatus.PENDING) {
            return;
        }
        if (orderInfo.getStatus() == OrderStatus.EXECUTED) {
            return;
        }
        if (orderInfo.getStatus() == OrderStatus.CLOSED) {
            bindPrice(orderInfo.getClosePrice(), orderInfo.getClosePrice());
        }
    }

    @Override
    public void loadNewQuotation(@NotNull String productCode) {
        RetrofitClient.instance.getService(MarketApi2.class).getQuotations(productCode)
                .compose(MvpPresenter.rxSchedulerHelper())
                .subscribe(new Observer<BaseInfo<List<QuotationInfo>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseInfo<List<QuotationInfo>> baseInfo) {
                        // Needs a successful reply, a non-empty list and an attached view. Only
                        // element 0 is shown. The empty onError means a failure leaves the
                        // displayed quote unchanged.
                        if (baseInfo.isSuccessful() && baseInfo.getValue() != null && baseInfo.getValue().size() > 0) {
                            if (getMvpView() != null) {
                                getMvpView().showQuotation(baseInfo.getValue().get(0));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
