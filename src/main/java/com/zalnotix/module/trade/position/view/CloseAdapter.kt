/*
 * Binds each closed OrderInfo to a row of item_positions_close_new. The quotation map comes from
 * OrderCacheHolder's cache when the adapter is built. It is looked up by the order's
 * instrumentSymbol only to choose between the shares label and the lots label. Row clicks go to
 * ActionClickListener with the order and this adapter.
 */
package com.zalnotix.module.trade.position.view

import app.trade.config.OrderCache
import app.trade.config.OrderCacheHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalnotix.module.core.widgets.ColorPlTextView
import com.zalnotix.module.trade.R
import com.zalnotix.module.trade.market.model.QuotationInfo
import com.zalnotix.module.trade.trade.model.OrderInfo
import app.web.bridge.ActionClickListener
import app.trade.order.OrderSide
import app.handlers.DateUtils
import java.math.BigDecimal

class CloseAdapter(data: ArrayList<OrderInfo>) :
    BaseQuickAdapter<OrderInfo, BaseViewHolder>(R.layout.item_positions_close_new, data) {
    /**
     * The adapter keeps the map reference it got at construction. A symbol missing from the map
     * gives a null quotation, which counts as not a US share and shows lots_value.
     */
    private var quotationMap: HashMap<String, QuotationInfo> =
        OrderCacheHolder.orderCache.quotations

    override fun convert(helper: BaseViewHolder, item: OrderInfo) {
        val mItem: OrderInfo = item
        val mInfo: QuotationInfo? = quotationMap[mItem.instrumentSymbol]

        val isUsShare =
            mInfo != null && OrderCache.isUsShare(mInfo.type)

        helper.setText(R.id.tvOpeningPrice, mItem.openingPrice.toPlainString())
        helper.setText(R.id.tvClosePrice, mItem.closePrice.toPlainString())
        helper.setText(R.id.tvSymbolName, mItem.instrumentSymbol)
        // toPlainString keeps the text out of exponent form, so a leverage of 1E+1 prints as 10X
        // rather than 1E+1X.
        helper.setText(R.id.tvCurrentLeverage, mItem.leverage.toPlainString() + "X")
        helper.setText(
            R.id.tvTradeOrientation, when (mItem.type) {
                OrderSide.BUY -> {
                    R.string.all_buy
                }
                OrderSide.SELL -> {
                    R.string.all_sell
                }
                else -> {
                    R.string.msg_unknown_type
                }
            }
        )
        helper.setText(
            R.id.tvTradeLots, mContext.getString(
                if (isUsShare) R.string.shares_value else R.string.lots_value,
                mItem.quantity.toPlainString()
            )
        )

        val tvPl = helper.getView<ColorPlTextView>(R.id.tvPl)

        // The P/L shown is profitOrLoss plus overnightFunding, with a null profitOrLoss counted as
        // zero. A null P/L with -1.5 funding shows -1.5, and 12 with -1.5 shows 10.5.
        tvPl.setNumberWithoutCurrencyCode((mItem.profitOrLoss ?: BigDecimal.ZERO).add(mItem.overnightFunding))

        helper.setText(
            R.id.tvCloseDate, DateUtils.formatLongDateTime(
                mContext,
                mItem.closeDatetime
            )
        )
        // The divider is hidden only on the row whose position equals the last index of data. With
        // 3 orders, rows 0 and 1 show it and row 2 does not.
        helper.setVisible(R.id.dividerOrder, helper.layoutPosition != data.size - 1)
        helper.itemView.setOnClickListener(ActionClickListener(1, mItem, this))
    }

}
