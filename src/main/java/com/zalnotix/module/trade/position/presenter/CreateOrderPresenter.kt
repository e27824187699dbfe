/*
 * Sends a new order request and turns the answer into cache updates, events and view calls.
 * createOrder shows a loading dialog, issues the OrderApi call on the io scheduler and subscribes
 * with two handlers: the inline one reads the server's BaseInfo response, and ErrorConsumer routes
 * thrown errors to onCreateOrderError. A successful response becomes an OrderDetailsInfo stored in
 * OrderCacheHolder's cache before an event is posted and the view is told. Server rejections and
 * thrown errors both end in uploadCreateOrderFailed, which collects the request fields and an
 * error code into a Gson JsonObject.
 */
package com.zalnotix.module.trade.position.presenter

import android.annotation.SuppressLint
import api3.OrderApi
import app.trade.config.OrderCacheHolder
import com.zalnotix.module.base.models.BaseInfo
import com.zalnotix.module.base.net.exception.ExceptionMessages
import com.zalnotix.module.trade.trade.model.OrderDetailsInfo
import com.zalnotix.module.trade.trade.model.OrderInfo
import app.order.presenter.CreateOrderPresenter2
import app.quotation.alert.EventBusOrder
import app.data.RetrofitClient
import app.trade.order.OrderSide
import com.google.gson.JsonElement as sWWW
import com.google.gson.JsonObject as sWWWWs
import com.google.gson.JsonPrimitive as sWWWWsW
import com.google.gson.JsonNull as sWWWWssW
import sWswsW.ssWssssw_2
import sWswss.ssssWssssssw
import io.reactivex.functions.Consumer as ssWsssswsW_2
import io.reactivex.internal.observers.ConsumerSingleObserver as sswwwWwW_2
import schedulers.SchedulerProvider
import app.handlers.ToastHelper

/**
 * createOrder subscribes once per call. The first handler gets the server response and the second
 * gets thrown errors; both call dismissLoadingDialog.
 */
class CreateOrderPresenter : CreateOrderPresenter2() {
    @SuppressLint("CheckResult")
    override fun createOrder(
        marketPrice: String, symbol: String, orderDirection: OrderSide, quantity: String, pendingOrderPrice: String?,
        pendingOrderType: String?, takeProfitPrice: String?, stopLossPrice: String?, trailingStopPrice: String?, leverage: String
    ) {
        mvpView?.showLoadingDialog()
        // subscribeOn(SchedulerProvider.io) moves the network call off the calling thread, and
        // nothing is sent until the subscription further down.
        val observable = RetrofitClient.instance.getService(OrderApi::class.java)
            .createOrder(
                marketPrice, symbol, orderDirection, quantity,
                pendingOrderPrice, pendingOrderType, takeProfitPrice, stopLossPrice, trailingStopPrice, leverage
            )
            .subscribeOn(SchedulerProvider.io)
        // wrap the request with the scheduler, then subscribe with a result handler and an error handler
        val scheduled = ssWssssw_2(observable, ssssWssssssw.ssssWssssssw())
        // ConsumerSingleObserver pairs the success consumer with the error consumer. The
        // subscription it forms is not stored, which is what the CheckResult suppression on this
        // method covers.
        scheduled.ssssWssssssw(sswwwWwW_2(ssWsssswsW_2<BaseInfo<OrderInfo>> { orderInfoBaseInfo: BaseInfo<OrderInfo>? ->
            mvpView?.dismissLoadingDialog()
            val target = orderInfoBaseInfo?.value
            // A response counts as success only when it is present, marked successful and carries
            // a value. A successful flag with a null value falls into the failure branch below. A
            // null response does nothing beyond dismissLoadingDialog.
            if (orderInfoBaseInfo != null && orderInfoBaseInfo.isSuccessful && target != null) {
                // The details object gets its instrument info from the same cache before
                // upsertOrder, so the stored entry carries it. target.instrumentSymbol keys the
                // lookup and the event.
                val o = OrderDetailsInfo.createOrderDetailsInfo(target)
                val cache = OrderCacheHolder.orderCache
                o.instrumentInfo = cache.getInstrumentInfo(target.instrumentSymbol)
                cache.upsertOrder(o)
                // The event is posted only after the cache update, so a listener that reads the
                // cache on this event comes after the new order is stored.
                EventBusOrder.postCreate(target.orderId, target.instrumentSymbol)
                mvpView?.showCreatedOrder(target)
            } else if (orderInfoBaseInfo != null) {
                // Error code -1029 hides the order-creating view instead of showing a toast, and
                // any other code shows the server message. Either way the failure is recorded
                // below with the server's errCode.
                if (orderInfoBaseInfo.errCode == -1029) {
                    mvpView?.hideOrderCreating()
                } else {
                    ToastHelper.showToast(orderInfoBaseInfo.message)
                }
                // The record takes the request fields up to stopLossPrice, without
                // trailingStopPrice or leverage. The direction goes in as the enum's name, for
                // example BUY.
                uploadCreateOrderFailed(
                    orderInfoBaseInfo.errCode, orderInfoBaseInfo.message,
                    marketPrice, symbol, orderDirection.name, quantity, pendingOrderPrice,
                    pendingOrderType, takeProfitPrice, stopLossPrice
                )
            }
        }, ErrorConsumer(this, marketPrice, symbol, orderDirection, quantity, pendingOrderPrice,
            pendingOrderType, takeProfitPrice, stopLossPrice)))
    }

    companion object {
        /**
         * createOrder's error handler (through ErrorConsumer), with the request's arguments.
         */
        @JvmStatic
        fun onCreateOrderError(
            presenter: CreateOrderPresenter, marketPrice: String, symbol: String, orderDirection: OrderSide,
            quantity: String, pendingOrderPrice: String?, pendingOrderType: String?, takeProfitPrice: String?,
            stopLossPrice: String?, throwable: Throwable
        ) {
            // A thrown error has no server code, so the failure record uses -1 and the text from
            // ExceptionMessages, which is the same text the toast shows.
            presenter.mvpView?.dismissLoadingDialog()
            val message = ExceptionMessages.toMessage(throwable)
            ToastHelper.showToast(message)
            presenter.uploadCreateOrderFailed(
                -1, message, marketPrice, symbol, orderDirection.name, quantity,
                pendingOrderPrice, pendingOrderType, takeProfitPrice, stopLossPrice
            )
        }
    }

    // Collects the details of a failed order into a JSON object
    private fun uploadCreateOrderFailed(
        errCode: Int?, message: String?, marketPrice: String, symbol: String, direction: String, quantity: String?, pendingOrderPrice: String?,
        pendingOrderType: String?, takeProfitPrice: String?, stopLossPrice: String?
    ) {
        val data = sWWWWs()
        // A null errCode becomes JSON null rather than being left out, so "code" is always
        // present, for example errCode 500 gives "code": 500. Gson's addProperty also writes a
        // null string as JSON null, so every key below is written as well.
        val code: sWWW = if (errCode == null) sWWWWssW.INSTANCE else sWWWWsW(errCode)
        data.add("code", code)
        data.addProperty("message", message)
        data.addProperty("marketPrice", marketPrice)
        data.addProperty("symbol", symbol)
        data.addProperty("direction", direction)
        data.addProperty("quantity", quantity)
        data.addProperty("pendingOrderPrice", pendingOrderPrice)
        data.addProperty("pendingOrderType", pendingOrderType)
        data.addProperty("takeProfitPrice", takeProfitPrice)
        data.addProperty("stopLossPrice", stopLossPrice)
    }
}
