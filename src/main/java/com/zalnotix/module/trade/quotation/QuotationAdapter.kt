/*
 * Binds quotation rows in one of three layouts, chosen by a single adapter-wide viewType rather
 * than per item. convert casts each item to QuotationAdapterInfo and finds the typed content child
 * inside the QuotationWithOrders container. It fills in the quotation, symbol, favourite icon and
 * trend chart, then pushes the item's order list into the container. convertPayloads handles
 * partial refreshes: "expand" only shows or hides the details panel of the full layout, and
 * "orderList" only refreshes orders. Whoever changes viewType has to call notifyDataSetChanged so
 * that rows are inflated again with the matching layout.
 */
package com.zalnotix.module.trade.quotation

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalnotix.module.trade.R
import com.zalnotix.module.trade.widgets.QuotationItemCompactView
import com.zalnotix.module.trade.widgets.QuotationItemTransactionView
import com.zalnotix.module.trade.widgets.QuotationItemView
import com.zalnotix.module.trade.widgets.QuotationWithOrders
import com.zalnotix.module.trade.widgets.TrendView
import app.trade.config.OrderCacheHolder
import quotation.FavouriteClickAction
import app.quotation.QuotationAdapterInfo
import app.quotation.QuotationExpandToggle

/**
 * showFavourite sets the visibility of the favourite icon in every layout. The base layout id is 0
 * because onCreateDefViewHolder picks the layout itself.
 */
class QuotationAdapter(
    val clickHandler: (String) -> Unit,
    val showFavourite: Boolean
) : BaseQuickAdapter<Any?, BaseViewHolder>(0) {

    /**
     * 0 selects the full layout, 1 the compact one and 2 the transaction one, for all rows at
     * once.
     */
    var viewType = 0
    /**
     * Adapter position of the row whose clMore panel is shown; it starts at -1, so no row is
     * expanded at first.
     */
    var expandedPosition = -1

    override fun convert(viewHolder: BaseViewHolder, data: Any?) {
        // The cast throws for null or for any item that is not a QuotationAdapterInfo.
        val info = data as QuotationAdapterInfo
        val pos = viewHolder.adapterPosition
        when (viewType) {
            0 -> {
                val withOrders = viewHolder.getView<QuotationWithOrders>(R.id.quotationWithOrders)
                val itemView = withOrders.getContentChild<QuotationItemView>()
                if (itemView != null) {
                    val quotation = info.quotation
                    val trends = info.trends
                    // The panel is set both ways because holders are recycled: with
                    // expandedPosition 3, row 3 shows clMore and a holder reused for row 7 hides
                    // it again.
                    val isExpanded = pos == expandedPosition
                    // A new toggle is built on every bind, so it carries the position this holder
                    // has now.
                    val expandToggle = QuotationExpandToggle(this, pos)
                    itemView.bindQuotationInfo(quotation)
                    itemView.prices = trends
                    itemView.moreToggleListener = expandToggle
                    itemView.findViewById<ConstraintLayout>(R.id.clMore).isVisible = isExpanded
                    itemView.findViewById<ImageView>(R.id.ivFavourite).isVisible = showFavourite
                    itemView.findViewById<TextView>(R.id.tvSymbol).text = itemView.symbol
                    // The visible name is the first element of the display-name pair that the
                    // order cache holds for this symbol.
                    itemView.findViewById<TextView>(R.id.tvSymbolName).text =
                        OrderCacheHolder.orderCache.getDisplayNamePair(itemView.symbol).first
                    // The chart is only redrawn when there is at least one trend point, so a
                    // recycled row with null or empty trends keeps its previous chart. The flag is
                    // true only for a positive daily change, so 0.0 or -1.2 both give false.
                    trends?.takeIf { it.isNotEmpty() }?.also {
                        itemView.findViewById<TrendView>(R.id.trendView)
                            .setTrendData(it, quotation.dailyChangeInPercentage.toDouble() > 0.0)
                    }
                    itemView.onFavouriteClick = FavouriteClickAction(this, info)
                }
                // Orders are updated even when the content child was not found.
                withOrders.updateOrders(info.symbol, info.orderList)
            }

            // Compact rows have no expand panel and no display name, and they take the trends
            // through quotationHistory.
            1 -> {
                val withOrders = viewHolder.getView<QuotationWithOrders>(R.id.quotationWithOrders)
                val itemView = withOrders.getContentChild<QuotationItemCompactView>()
                if (itemView != null) {
                    val quotation = info.quotation
                    val trends = info.trends
                    itemView.bindQuotationInfo(quotation)
                    itemView.quotationHistory = trends
                    itemView.findViewById<ImageView>(R.id.ivFavourite).isVisible = showFavourite
                    itemView.findViewById<TextView>(R.id.tvSymbol).text = itemView.symbol
                    trends?.takeIf { it.isNotEmpty() }?.also {
                        itemView.findViewById<TrendView>(R.id.trendView)
                            .setTrendData(it, quotation.dailyChangeInPercentage.toDouble() > 0.0)
                    }
                    itemView.onFavouriteClick = FavouriteClickAction(this, info)
                }
                withOrders.updateOrders(info.symbol, info.orderList)
            }

            // Transaction rows are bound the same way as compact rows, on a different view class.
            2 -> {
                val withOrders = viewHolder.getView<QuotationWithOrders>(R.id.quotationWithOrders)
                val itemView = withOrders.getContentChild<QuotationItemTransactionView>()
                if (itemView != null) {
                    val quotation = info.quotation
                    val trends = info.trends
                    itemView.bindQuotationInfo(quotation)
                    itemView.quotationHistory = trends
                    itemView.findViewById<ImageView>(R.id.ivFavourite).isVisible = showFavourite
                    itemView.findViewById<TextView>(R.id.tvSymbol).text = itemView.symbol
                    trends?.takeIf { it.isNotEmpty() }?.also {
                        itemView.findViewById<TrendView>(R.id.trendView)
                            .setTrendData(it, quotation.dailyChangeInPercentage.toDouble() > 0.0)
                    }
                    itemView.onFavouriteClick = FavouriteClickAction(this, info)
                }
                withOrders.updateOrders(info.symbol, info.orderList)
            }
        }
    }

    /**
     * Only the first payload is read, and payloads other than "expand" and "orderList" leave the
     * row unchanged.
     */
    override fun convertPayloads(viewHolder: BaseViewHolder, data: Any?, payloads: List<Any>) {
        val info = data as QuotationAdapterInfo
        when (payloads[0]) {
            "expand" -> {
                val withOrders = viewHolder.getView<QuotationWithOrders>(R.id.quotationWithOrders)
                val itemView = withOrders.getContentChild<QuotationItemView>()
                if (itemView != null) {
                    // Only the full-layout view class is looked up, because only that layout has
                    // the clMore panel.
                    val isExpanded = viewHolder.adapterPosition == expandedPosition
                    itemView.findViewById<ConstraintLayout>(R.id.clMore).isVisible = isExpanded
                }
            }

            "orderList" -> {
                val withOrders = viewHolder.getView<QuotationWithOrders>(R.id.quotationWithOrders)
                withOrders.updateOrders(info.symbol, info.orderList)
            }
        }
    }

    /**
     * Every position reports the same type, so the recycler only ever holds one kind of row at a
     * time.
     */
    override fun getDefItemViewType(position: Int): Int {
        return viewType
    }

    /**
     * The viewType parameter shadows the property; it is the value returned by getDefItemViewType,
     * and unknown values inflate the full layout.
     */
    override fun onCreateDefViewHolder(viewGroup: ViewGroup?, viewType: Int): BaseViewHolder {
        val layoutId = when (viewType) {
            0 -> R.layout.item_quotation
            1 -> R.layout.item_quotation_compact
            2 -> R.layout.item_quotation_transaction
            else -> R.layout.item_quotation
        }
        return createBaseViewHolder(
            mLayoutInflater.inflate(
                layoutId,
                viewGroup,
                false
            )
        )
    }
}
