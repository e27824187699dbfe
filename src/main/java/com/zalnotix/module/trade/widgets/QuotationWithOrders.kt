/*
 * A vertical layout that keeps its first inflated child as a fixed header and, below it, one
 * QuotationOrderView per order. updateOrders replaces the stored list and removes every child. It
 * then re-adds the header and builds a new row for each order, with symbol and conversion symbols
 * taken from the shared order cache.
 */
package com.zalnotix.module.trade.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.trade.config.OrderCacheHolder
import com.zalnotix.module.trade.trade.model.OrderDetailsInfo

class QuotationWithOrders @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    LinearLayout(context, attrs) {

    private var contentChild: View? = null

    /**
     * T is chosen by the caller and the cast is unchecked, so a wrong type throws
     * ClassCastException where the result is used, not here.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getContentChild(): T? = contentChild as T?

    val orders = mutableListOf<OrderDetailsInfo>()

    init {
        orientation = VERTICAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Only the first inflated child is remembered; any further XML children disappear at the
        // first updateOrders, whose removeAllViews clears them.
        if (childCount > 0) {
            contentChild = getChildAt(0)
        }
    }

    /**
     * One LayoutParams instance is shared by the header and every order row.
     */
    private val childLayoutParams = LayoutParams(
        LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT
    )

    fun updateOrders(symbol: String, orders: List<OrderDetailsInfo>) {
        this.orders.clear()
        this.orders.addAll(orders)
        removeAllViews()
        contentChild?.let {
            addView(it, childLayoutParams)
        }
        val context = context
        for (item in this.orders) {
            addView(QuotationOrderView(context).also {
                it.orderDetail = item
                it.symbol = item.orderInfo.instrumentSymbol
                // A null instrument symbol leaves the row's conversion symbols null instead of
                // querying the cache.
                it.symbols = item.orderInfo.instrumentSymbol?.let { symbol ->
                    OrderCacheHolder.orderCache.getConversionSymbols(symbol)
                }
                // Called with update true so a new row fills price, side and lots, not only P/L.
                it.refreshOrderDetail(item, true)
                it.layoutParams = childLayoutParams
            })
        }
    }

}
