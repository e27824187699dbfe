/*
 * Binds OrderDetailsInfo items to item_order rows, filling each row's OrderView from the order and
 * its cached conversion symbols before calling initData. The showDivider flag both thins and
 * insets the row divider and is handed to the view as ready.
 */
package com.zalnotix.module.trade.trade.view

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.handlers.ScreenUtils
import app.trade.config.OrderCacheHolder
import app.trade.order.OrderStatus
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalnotix.module.trade.R
import com.zalnotix.module.trade.trade.model.OrderDetailsInfo
import com.zalnotix.module.trade.widgets.OrderView

class OrderAdapter(data: MutableList<OrderDetailsInfo>, status: OrderStatus?) : BaseQuickAdapter<OrderDetailsInfo, BaseViewHolder>(R.layout.item_order, data) {
    /**
     * Read on each bind, so rows already bound keep their old divider until rebound.
     */
    var showDivider: Boolean = false


    /**
     * Null items are skipped, leaving the recycled row's views as they were.
     */
    override fun convert(helper: BaseViewHolder, order: OrderDetailsInfo?) {
        if (order != null) {
            if (showDivider){
                var divider: View = helper.getView(R.id.dividerOrder) as View
                var layoutParams: LinearLayout.LayoutParams = divider.layoutParams as LinearLayout.LayoutParams
                // Half a dp tall with 20 dp side margins, each converted to pixels by ScreenUtils.
                layoutParams.height = ScreenUtils.dpToPx(0.5F)
                layoutParams.setMargins(ScreenUtils.dpToPx(20F), 0, ScreenUtils.dpToPx(20F), 0)
                // Reassigning the params makes the view apply the changed size and margins.
                divider.layoutParams = layoutParams
            }

            var orderView: OrderView = helper.getView(R.id.orderView) as OrderView
            // the adapter must be attached to a RecyclerView at this point
            val attachedList: RecyclerView = recyclerView
            orderView.ready = showDivider
            orderView.orderDetail = order
            orderView.symbol = order.orderInfo.instrumentSymbol
            order.orderInfo.currentBuyPrice
            order.orderInfo.currentSellPrice
            // Uses the symbol set just above, so that assignment must come first.
            orderView.pendingSymbols = OrderCacheHolder.orderCache.getConversionSymbols(orderView.symbol)

            // Called only after every field above is assigned, so the view builds from this order.
            orderView.initData()
        }
    }
}
