/*
 * Base frame layout for order rows that registers with the default EventBus while attached to a
 * window and receives QuotationInfo posts on the main thread. A quote for the row's own symbol
 * writes its buy and sell prices into orderDetail and then asks the subclass to redraw. A quote
 * for a symbol in symbols only triggers a redraw when the order is executed.
 */
package com.zalnotix.module.trade.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.zalnotix.module.trade.market.model.QuotationInfo
import com.zalnotix.module.trade.trade.model.OrderDetailsInfo

import app.trade.order.OrderStatus

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import org.greenrobot.eventbus.EventBus

abstract class BaseOrderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var orderDetail: OrderDetailsInfo? = null
    var symbol: String? = null
    var symbols: Set<String>? = null

    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun pushQuotation(quotation: QuotationInfo) {
        // Both branches redraw with update=false, and nothing happens while orderDetail is null.
        if (symbol == quotation.symbol) {
            orderDetail?.let { orderDetailsInfo ->
                orderDetailsInfo.orderInfo.currentSellPrice = quotation.sellPrice
                orderDetailsInfo.orderInfo.currentBuyPrice = quotation.buyPrice
                refreshOrderDetail(orderDetailsInfo, false)
            }
        } else if (symbols?.contains(quotation.symbol) == true) {
            orderDetail?.let { orderDetailsInfo ->
                if (orderDetailsInfo.orderInfo.status == OrderStatus.EXECUTED) {
                    refreshOrderDetail(orderDetailsInfo, false)
                }
            }
        }

    }

    /**
     * Pairs with the register call on attach, and both overrides are final so subclasses cannot
     * skip either one.
     */
    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    abstract fun refreshOrderDetail(orderDetail: OrderDetailsInfo, update: Boolean)
}
