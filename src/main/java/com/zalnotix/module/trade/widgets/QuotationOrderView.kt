/*
 * Shows one open order as a row with its entry price, side, lot count and current profit or loss.
 * refreshOrderDetail with update true rewrites every field. With update false, only the P/L text
 * is refreshed from the passed details.
 */
package com.zalnotix.module.trade.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.trade.order.OrderSide
import com.zalnotix.module.trade.R
import com.zalnotix.module.trade.trade.model.OrderDetailsInfo
import kotlinx.android.synthetic.main.view_quotation_order.view.*

class QuotationOrderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseOrderView(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_quotation_order, this, true)
        // An empty click listener still makes the row clickable, so taps are consumed here instead
        // of reaching views behind it.
        setOnClickListener {
        }
    }

    companion object {
        const val defaultCode = 0
    }

    override fun refreshOrderDetail(detailsInfo: OrderDetailsInfo, update: Boolean) {
        if (update) {
            // toPlainString keeps exponent notation out of the text, e.g. a price stored as 1E+3
            // shows as 1000.
            tvPrice.text = detailsInfo.orderInfo.openPriceBigDecimal.toPlainString()
            tvDirection.text = resources.getText(
                when {
                    // Any side other than BUY or SELL falls back to the msg_unknown_type text.
                    detailsInfo.orderInfo.type == OrderSide.BUY -> R.string.all_buy
                    detailsInfo.orderInfo.type == OrderSide.SELL -> R.string.all_sell
                    else -> R.string.msg_unknown_type
                }
            )
            // The quantity is passed as a plain string into the lots_value format string.
            tvLots.text = String.format(context.getString(R.string.lots_value), detailsInfo.orderInfo.quantity.toPlainString())
        }
        tvPl.setNumberWithCurrencyCode(detailsInfo.symbolCode, detailsInfo.currentNpl)
    }
}
