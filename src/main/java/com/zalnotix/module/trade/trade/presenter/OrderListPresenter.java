/*
 * Presenter for a list of orders of one status, taken from the shared order cache. bindStatus
 * picks the status and its cached list. onResume then requests quotations for the listed symbols,
 * writes the current buy and sell prices into the cached orders of that status on the io thread,
 * and asks the view to redraw on the main thread. The presenter registers on the EventBus when
 * constructed. On detach it unregisters and clears any pending request.
 */
package com.zalnotix.module.trade.trade.presenter;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.trade.market.model.QuotationInfo;
import com.zalnotix.module.trade.trade.model.OrderDetailsInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.quotation.alert.EventBusOrder;

import app.handlers.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import schedulers.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import app.trade.order.OrderStatus;

import app.trade.chart.OrderStatusPresenter;

import app.trade.config.OrderCacheHolder;

import api3.MarketApi2;

import app.data.RetrofitClient;

public class OrderListPresenter extends OrderStatusPresenter {
    private OrderStatus status;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Empty until bindStatus swaps in the cache's list, so refreshPrice sends nothing before a
     * status is bound.
     */
    private List<OrderDetailsInfo> orderDetailsInfos;

    public OrderListPresenter() {
        orderDetailsInfos = new ArrayList<>();
        EventBus.getDefault().register(this);
    }

    private void refreshPrice() {
        // The set drops repeats: for example, three orders on two symbols produce a request for
        // two symbols joined by commas.
        Set<String> symbols = new HashSet<>();
        if(orderDetailsInfos.isEmpty()) {
            return;
        }
        // Any exception while collecting is ignored, and the request goes out with the symbols
        // gathered so far.
        try {
            for(int i = 0; i < orderDetailsInfos.size(); i++) {
                OrderDetailsInfo orderDetails = orderDetailsInfos.get(i);
                if(orderDetails != null && orderDetails.orderInfo != null) {
                    symbols.add(orderDetails.orderInfo.getInstrumentSymbol());
                }
            }
        } catch(Exception e) {
        }

        Disposable disposable = RetrofitClient.instance
                .getService(MarketApi2.class)
                .getQuotations(StringUtils.joinWithComma(symbols))
                .subscribeOn(SchedulerProvider.io)
                .map(baseInfo -> {
                    if(!baseInfo.isSuccessful()) {
                        return baseInfo;
                    }

                    for(OrderDetailsInfo orderDetailsInfo : OrderCacheHolder.orderCache.getOrdersByStatus(status)) {
                        if(baseInfo.getValue() != null) {
                            for(QuotationInfo quotationInfo : baseInfo.getValue()) {
                                if(quotationInfo.getSymbol().equals(orderDetailsInfo.orderInfo.getInstrumentSymbol())) {
                                    orderDetailsInfo.orderInfo.setCurrentBuyPrice(quotationInfo.getBuyPrice());
                                    orderDetailsInfo.orderInfo.setCurrentSellPrice(quotationInfo.getSellPrice());
                                }
                            }
                        }
                    }
                    return baseInfo;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((baseInfo) -> {
                    // The view redraws for successful and unsuccessful responses alike, while an
                    // error is dropped with no redraw.
                    getMvpView().onRefreshFinished();
                }, throwable -> {
                });
        // Kept so that onDetachMvpView can dispose a request still in flight.
        compositeDisposable.add(disposable);

    }

    @Override
    public void bindStatus(OrderStatus status) {
        this.status = status;
        this.orderDetailsInfos = OrderCacheHolder.orderCache.getOrdersByStatus(this.status);
    }

    @Override
    public void onDetachMvpView() {
        EventBus.getDefault().unregister(this);
        compositeDisposable.clear();
        super.onDetachMvpView();
    }

    @Override
    public void onResume() {
        refreshPrice();
    }

    @Override
    public void onStop() {
    }

    /** A quote refresh of the listed orders has ended: the view redraws the list. */
    public static void onPriceRefreshed(OrderListPresenter presenter, BaseInfo result) {
        presenter.getMvpView().onRefreshFinished();
    }

    /**
     * Any order push redraws the list from the data already held, without making a new quotation
     * request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pushOrder(EventBusOrder order) {
        getMvpView().onRefreshFinished();
    }
}
