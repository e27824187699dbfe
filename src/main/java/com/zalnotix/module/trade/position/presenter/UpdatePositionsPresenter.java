/*
 * Sends changes to an open position's take-profit, stop-loss and trailing stop, and brings the
 * cached order up to date. update posts params through OrderApi.updatePosition. A status of 1
 * applies all params to the order found in OrderCacheHolder. Any other status copies only the
 * fields the reply flags with 1. An update event is then posted, and the view gets
 * showModifyLoading or showModifyResult.
 */
package com.zalnotix.module.trade.position.presenter;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.base.net.exception.ExceptionMessages;
import com.zalnotix.module.trade.trade.model.OrderDetailsInfo;
import com.zalnotix.module.trade.trade.model.OrderStatisticsInfo;
import com.zalnotix.module.trade.trade.model.OrderUpdateResult;

import java.math.BigDecimal;
import java.util.Map;

import app.quotation.alert.EventBusOrder;

import app.order.presenter.ModifyOrderPresenter;

import app.data.RetrofitClient;

import mvp.MvpPresenter;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

import app.trade.config.OrderCacheHolder;

import api3.OrderApi;

public class UpdatePositionsPresenter extends ModifyOrderPresenter {
    @Override
    public void update(final Map<String, String> params) {
        // The dialog opens only if a view is attached, but the request is sent either way.
        if (getMvpView() != null) {
            getMvpView().showLoadingDialog();
        }
        RetrofitClient.instance.getService(OrderApi.class).updatePosition(params)
                .compose(MvpPresenter.rxSchedulerHelper())
                .subscribe(new Observer<BaseInfo<OrderUpdateResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseInfo<OrderUpdateResult> baseInfo) {
                        if (getMvpView() != null) {
                            getMvpView().dismissLoadingDialog();
                            if (baseInfo.isSuccessful()) {
                                OrderUpdateResult value = baseInfo.getValue();
                                if (value != null) {
                                    // A null result means the order is not cached, so
                                    // OrderStatisticsInfo posts the update instead of
                                    // EventBusOrder.
                                    OrderDetailsInfo orderInfo = OrderCacheHolder.orderCache.findOrder(getOrderId());
                                    // A status of 1 applies every param through updateOrderInfo
                                    // and ends with showModifyLoading.
                                    if (value.getOrderStatus() == 1) {
                                        if (orderInfo != null) {
                                            orderInfo.updateOrderInfo(params);
                                            EventBusOrder.postUpdate(getOrderId(), getSymbol());
                                        } else {
                                            OrderStatisticsInfo.postUpdate(getOrderId(), getSymbol());
                                        }
                                        getMvpView().showModifyLoading();
                                    } else {
                                        if (orderInfo != null) {
                                            // Order price is never copied here, only the three
                                            // exit fields. Each is copied when its boxed flag is
                                            // non-null and equal to 1. A null changed value clears
                                            // that field to null.
                                            if (value.getTakeProfitPrice() != null && value.getTakeProfitPrice() == 1) {
                                                String takePrice = orderInfo.getChangedValue(params, "takeProfitPrice");
                                                orderInfo.orderInfo.setTakeProfitPrice(takePrice != null ? new BigDecimal(takePrice) : null);
                                            }
                                            if (value.getStopLossPrice() != null && value.getStopLossPrice() == 1) {
                                                String stopPrice = orderInfo.getChangedValue(params, "stopLossPrice");
                                                orderInfo.orderInfo.setStopLossPrice(stopPrice != null ? new BigDecimal(stopPrice) : null);
                                            }
                                            if (value.getTrailingStopLossPips() != null && value.getTrailingStopLossPips() == 1) {
                                                String trailingPips = orderInfo.getChangedValue(params, "trailingStopLossPips");
                                                orderInfo.orderInfo.setTrailingStopLossPips(trailingPips != null ? new BigDecimal(trailingPips) : null);
                                            }
                                            // The event is posted after the flagged fields are
                                            // written, so listeners see the new values.
                                            EventBusOrder.postUpdate(getOrderId(), getSymbol());
                                        } else {
                                            OrderStatisticsInfo.postUpdate(getOrderId(), getSymbol());
                                        }

                                        // Runs for every status other than 1, whether or not the
                                        // order was found in the cache.
                                        getMvpView().showModifyResult(value);
                                    }
                                }
                            } else {
                                getMvpView().showMessage(baseInfo.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() != null) {
                            // Errors call dismissLoadingDialog before the message, as onNext does.
                            getMvpView().dismissLoadingDialog();
                            getMvpView().showMessage(ExceptionMessages.toMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
