/*
 * Sends edits of a pending order to the server and brings the cached copy of that order up to
 * date. updateOrder posts the edited fields in params, and the reply decides what changes. A
 * status of 1 applies every param to the order found in OrderCacheHolder. Any other status copies
 * only the fields the reply flags with 1. Either branch then posts an update event: EventBusOrder
 * if the order is cached, OrderStatisticsInfo if it is not. The view then gets hideUpdating or
 * showUpdateResult.
 */
package com.zalnotix.module.trade.position.presenter;

import com.zalnotix.module.base.models.BaseInfo;
import com.zalnotix.module.base.net.exception.ExceptionMessages;
import com.zalnotix.module.trade.trade.model.InstrumentInfo;
import com.zalnotix.module.trade.trade.model.OrderDetailsInfo;
import com.zalnotix.module.trade.trade.model.OrderInfo;
import com.zalnotix.module.trade.trade.model.OrderStatisticsInfo;
import com.zalnotix.module.trade.trade.model.OrderUpdateResult;

import java.math.BigDecimal;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import app.quotation.alert.EventBusOrder;

import app.order.presenter.UpdateOrderPresenter;

import app.data.RetrofitClient;

import mvp.MvpPresenter;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

import app.trade.config.OrderCacheHolder;

import api3.OrderApi;

public class EditPendingOrderPresenter extends UpdateOrderPresenter {
    /**
     * Both details overloads pass straight through, so the superclass sets the order, the
     * instrument and the ids that getOrderId and getSymbol return.
     */
    @Override
    public void details(OrderInfo orderInfo, InstrumentInfo instrumentInfo) {
        super.details(orderInfo, instrumentInfo);
    }

    @Override
    public void updateOrder(@NotNull final Map<String, String> params) {
        // The dialog opens before the request, and onNext and onError each dismiss it when a view
        // is still attached.
        getMvpView().showLoadingDialog();
        RetrofitClient.instance.getService(OrderApi.class).updateOrder(params)
                .compose(MvpPresenter.rxSchedulerHelper())
                .subscribe(new Observer<BaseInfo<OrderUpdateResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseInfo<OrderUpdateResult> baseInfo) {
                        if (getMvpView() != null) {
                            getMvpView().dismissLoadingDialog();
                            // A rejected request shows the server message. A success with a null
                            // value changes nothing beyond dismissLoadingDialog.
                            if (baseInfo.isSuccessful()) {
                                OrderUpdateResult value = baseInfo.getValue();
                                if (value != null) {
                                    // The lookup uses the id held by the superclass. A null result
                                    // means the order is not cached, so only a statistics event is
                                    // posted.
                                    OrderDetailsInfo orderInfo = OrderCacheHolder.orderCache.findOrder(getOrderId());
                                    // A status of 1 applies every entry in params at once through
                                    // updateOrderInfo, with no per-field check.
                                    if (value.getOrderStatus() == 1) {
                                        if (orderInfo != null) {
                                            orderInfo.updateOrderInfo(params);
                                            EventBusOrder.postUpdate(getOrderId(), getSymbol());
                                        } else {
                                            OrderStatisticsInfo.postUpdate(getOrderId(), getSymbol());
                                        }
                                        getMvpView().hideUpdating();
                                    } else {
                                        if (orderInfo != null) {
                                            // The flags are boxed Integers, so the null check
                                            // comes first to avoid an unboxing exception. Only a
                                            // flag equal to 1 copies that field.
                                            if (value.getOrderPrice() != null && value.getOrderPrice() == 1) {
                                                String orderPrice = orderInfo.getChangedValue(params, "orderPrice");

                                                // A null changed price sets the order price to
                                                // BigDecimal.ZERO. The other three fields are set to
                                                // null instead. If getChangedValue yields "1.25",
                                                // the price becomes BigDecimal 1.25.
                                                orderInfo.orderInfo.setOrderPrice(orderPrice != null ? new BigDecimal(orderPrice) : BigDecimal.ZERO);
                                            }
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
                                            // The event goes out after all flagged fields are
                                            // written, so listeners read the updated cached order.
                                            EventBusOrder.postUpdate(getOrderId(), getSymbol());
                                        } else {
                                            OrderStatisticsInfo.postUpdate(getOrderId(), getSymbol());
                                        }

                                        // Runs for every status other than 1, whether or not the
                                        // order was found in the cache.
                                        getMvpView().showUpdateResult(value);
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
                            // Errors call dismissLoadingDialog before the message, matching the order used
                            // in onNext.
                            getMvpView().dismissLoadingDialog();
                            getMvpView().showMessage(ExceptionMessages.toMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Like the two-argument overload, this adds nothing to the superclass.
     */
    @Override
    public void details(InstrumentInfo instrumentInfo) {
        super.details(instrumentInfo);
    }
}
