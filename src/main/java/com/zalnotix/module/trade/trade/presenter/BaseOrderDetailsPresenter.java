/*
 * Presenter for an order or instrument details screen. After bindSymbol, and optionally
 * bindOrderId, a call to getOrderDetails loads either the order together with its instrument or,
 * when no order id is bound, only the instrument. Results go into the shared OrderCacheHolder
 * cache, to the empty details hooks that subclasses can override, and to the view. bindSymbol also
 * registers the presenter on the default EventBus. From then on, quotation events keep buyPrice,
 * sellPrice and the loaded order's current prices fresh until onDetachMvpView unregisters it.
 */
package com.zalnotix.module.trade.trade.presenter;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.base.net.exception.ExceptionMessages;
import com.zalnotix.module.trade.market.model.QuotationInfo;
import com.zalnotix.module.trade.trade.model.InstrumentInfo;
import com.zalnotix.module.trade.trade.model.OrderDetailsInfo;
import com.zalnotix.module.trade.trade.model.OrderInfo;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.data.SchedulerTransformer;
import app.data.RetrofitClient;

import io.reactivex.Observable;

import app.trade.chart2.ResultMapper;

import schedulers.SchedulerProvider;

import api3.OrderApi;

import org.greenrobot.eventbus.EventBus;

import app.trade.order.OrderStatus;
import app.trade.order.OrderSide;

import app.trade.chart.OrderDetailsPresenter2;
import app.trade.chart.OrderDetailsView;

import app.trade.chart2.QuoteRepository;

import app.trade.config.OrderCache;
import app.trade.config.OrderCacheHolder;

import io.reactivex.observers.DisposableObserver;

import mvp.MvpPresenter;

public class BaseOrderDetailsPresenter<V extends OrderDetailsView> extends OrderDetailsPresenter2<V> {
    private OrderInfo orderInfo;
    private InstrumentInfo instrumentInfo;
    private String symbol;
    private String orderId;

    /**
     * Latest quote for the bound symbol, set by bindPrice and overwritten by each matching
     * quotation event.
     */
    private BigDecimal buyPrice;
    private BigDecimal sellPrice;

    /**
     * Set from outside through bindOrderDirection, and set again from the loaded order's type once
     * loadOrderInfo succeeds.
     */
    private OrderSide orderDirection;

    /**
     * showLoadingDialog runs before the request, and dismissLoadingDialog runs on both the result path and the
     * error path.
     */
    private void loadOrderInfo() {
        if(getMvpView() != null) {
            getMvpView().showLoadingDialog();
        }

        // Zips the order request with the instrument query for the bound symbol into one BaseInfo
        // of OrderDetailsInfo. onErrorReturn with ResultMapper turns a failed order request into
        // an item, so that failure does not end the zip with an error.
        String orderId = this.getOrderId();
        String symbols = this.getSymbol();
        Observable.zip(RetrofitClient.instance
                        .getService(OrderApi.class)
                        .getOrdersByIds(orderId)
                        .onErrorReturn(new ResultMapper(0))
                        .subscribeOn(SchedulerProvider.io),
                QuoteRepository.queryInstruments(symbols),
                new android.support.v4.media.sssWssssWsw_2())
                .compose(new SchedulerTransformer())
                .compose(MvpPresenter.<BaseInfo<OrderDetailsInfo>>rxSchedulerHelper())
                .subscribe(new DisposableObserver<BaseInfo<OrderDetailsInfo>>() {
                    @Override
                    public void onNext(BaseInfo<OrderDetailsInfo> baseInfo) {
                        if(getMvpView() != null) {
                            getMvpView().dismissLoadingDialog();
                        }

                        // Both the success flag and a non-null value are needed. Otherwise the
                        // response message is shown and nothing is cached.
                        if(baseInfo.isSuccessful() && baseInfo.getValue() != null) {
                            instrumentInfo = baseInfo.getValue().instrumentInfo;
                            orderInfo = baseInfo.getValue().orderInfo;

                            bindOrderDirection(orderInfo.getType());
                            // Only open or pending orders get current prices, taken from the
                            // cached quotation for the bound symbol. If the cache has none, the
                            // prices stay as loaded until a quotation event arrives.
                            if(orderInfo.getStatus() == OrderStatus.EXECUTED || orderInfo.getStatus() == OrderStatus.PENDING) {
                                QuotationInfo info = OrderCacheHolder.orderCache.quotations.get(getSymbol());
                                if(info != null) {
                                    orderInfo.setCurrentSellPrice(info.getSellPrice());
                                    orderInfo.setCurrentBuyPrice(info.getBuyPrice());
                                }
                            }

                            // The subclass hook runs before caching and before the view is shown,
                            // so overrides see the order with its current prices already applied.
                            details(orderInfo, instrumentInfo);

                            OrderCache orderCache = OrderCacheHolder.orderCache;
                            // The instrument is cached on every successful load, whatever the
                            // order status.
                            orderCache.putInstrument(instrumentInfo);
                            // only open or pending orders are kept in the cache
                            if(orderInfo.getStatus() == OrderStatus.EXECUTED || orderInfo.getStatus() == OrderStatus.PENDING) {
                                orderCache.upsertOrder(baseInfo.getValue(), false, false);
                            }

                            if(getMvpView() != null) {
                                getMvpView().showOrderDetails(baseInfo.getValue());
                            }
                        } else {
                            if(getMvpView() != null) {
                                getMvpView().showMessage(baseInfo.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // An error from the zipped stream hides the dialog and shows a message,
                        // and the order and instrument fields keep their previous values.
                        if(getMvpView() != null) {
                            getMvpView().dismissLoadingDialog();
                            getMvpView().showMessage(ExceptionMessages.toMessage(throwable));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void loadSymbolInstrumentInfo() {

        if(getMvpView() != null) {
            getMvpView().showLoadingDialog();
        }

        // Used when no order id is bound: only the instrument list for the symbol is requested.
        QuoteRepository.queryInstruments(getSymbol())
                .compose(MvpPresenter.<BaseInfo<List<InstrumentInfo>>>rxSchedulerHelper())
                .subscribe(new DisposableObserver<BaseInfo<List<InstrumentInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        if(getMvpView() != null) {
                            getMvpView().dismissLoadingDialog();
                            getMvpView().showMessage(e != null ? ExceptionMessages.toMessage(e) : "ERROR");
                        }
                    }

                    @Override
                    public void onNext(BaseInfo<List<InstrumentInfo>> baseInfo) {
                        if(getMvpView() != null) {
                            getMvpView().dismissLoadingDialog();
                        }

                        if(baseInfo.isSuccessful()) {
                            // A null or empty list counts as no data even though the call
                            // succeeded. When there are several instruments, only the first is
                            // cached, passed to the hook and shown.
                            if(baseInfo.getValue() != null && baseInfo.getValue().size() != 0) {
                                instrumentInfo = baseInfo.getValue().get(0);
                                OrderCacheHolder.orderCache.putInstrument(instrumentInfo);
                                details(baseInfo.getValue().get(0));
                                if(getMvpView() != null) {
                                    getMvpView().showInstrumentInfo(baseInfo.getValue().get(0));
                                }
                            } else {
                                if(getMvpView() != null) {
                                    getMvpView().showMessage("no data");
                                }
                            }
                        } else {
                            if(getMvpView() != null) {
                                getMvpView().showMessage(baseInfo.getMessage());
                            }
                        }

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void bindOrderDirection(OrderSide orderSide) {
        this.orderDirection = orderSide;
    }

    @Override
    public void bindOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public void bindPrice(BigDecimal buyPrice, BigDecimal sellPrice) {
        this.buyPrice = buyPrice;
        this.sellPrice = sellPrice;
    }

    @Override
    public void bindSymbol(String symbol) {
        this.symbol = symbol;

        // The isRegistered check lets bindSymbol be called more than once without EventBus
        // rejecting a second registration of the same subscriber.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public BigDecimal getBuyPrice() {
        return buyPrice;
    }

    public InstrumentInfo getInstrumentInfo() {
        return instrumentInfo;
    }

    @Override
    public void getOrderDetails() {

        // A null order id selects the instrument-only path. Any non-null id, even an empty one,
        // goes through loadOrderInfo.
        if(orderId == null) {
            loadSymbolInstrumentInfo();
        } else {
            loadOrderInfo();
        }

    }

    public OrderSide getOrderDirection() {
        return orderDirection;
    }

    public String getOrderId() {
        return orderId;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public BigDecimal getSellPrice() {
        return sellPrice;
    }

    public String getSymbol() {
        return symbol;
    }

    @Override
    public void onDetachMvpView() {
        // Unregisters before the superclass detaches, so no quotation event reaches the presenter
        // once the view is gone.
        EventBus.getDefault().unregister(this);
        super.onDetachMvpView();
    }

    /**
     * Delivered on the main thread, and the two checks are independent. The bound symbol drives
     * buyPrice and sellPrice, while the loaded order's own instrument symbol drives its current
     * prices. So if the two symbols differ, a single quote can update the order without touching
     * buyPrice and sellPrice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshQuotationInfo(QuotationInfo quotationInfo) {
        if(quotationInfo.getSymbol().equals(symbol)) {
            buyPrice = quotationInfo.getBuyPrice();
            sellPrice = quotationInfo.getSellPrice();
        }
        if(orderInfo != null && orderInfo.getInstrumentSymbol().equals(quotationInfo.getSymbol())) {
            orderInfo.setCurrentBuyPrice(quotationInfo.getBuyPrice());
            orderInfo.setCurrentSellPrice(quotationInfo.getSellPrice());
        }
    }

    /**
     * Empty hook called with the loaded order and its instrument, for subclasses to override.
     */
    public void details(OrderInfo orderInfo, InstrumentInfo instrumentInfo) {
    }


    /**
     * Empty hook called with the instrument on the instrument-only path.
     */
    public void details(InstrumentInfo info) {
    }

}
