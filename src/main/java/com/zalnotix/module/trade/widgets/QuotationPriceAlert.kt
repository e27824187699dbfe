/*
 * A compact quotation panel showing the sell price, the daily change as a value and as a percent,
 * and separate buy and sell prices. It draws only from bindQuotation. Every price and change view
 * also receives marketClose, which QuotationView keeps current from status pushes.
 */
package com.zalnotix.module.trade.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.zalnotix.module.trade.R
import com.zalnotix.module.trade.market.model.QuotationInfo
import kotlinx.android.synthetic.main.view_price_alert_detail.view.*
import kotlin.jvm.JvmOverloads

class QuotationPriceAlert @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    QuotationView(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.view_price_alert_detail, this, true)
    }

    /**
     * Status has no view of its own here; its only visible effect is the marketClose flag, set
     * before this call, reaching the setters on the next bindQuotation.
     */
    override fun bindStatus(status: Status2) {

    }

    override fun bindQuotation(quotation: QuotationInfo) {
        tvPrice.setPrice(
            quotation.sellPrice,
            quotation.oldSellPrice,
            marketClose
        )
        // The value change and the percent change are shown side by side from two separate fields.
        tvChanged.setValue(quotation.dailyChangeInValue, marketClose)
        tvPercent.setValue(quotation.dailyChangeInPercentage, marketClose)

        tvBuyPrice.setPrice(quotation.buyPrice, quotation.oldBuyPrice, marketClose)
        tvSellPrice.setPrice(quotation.sellPrice, quotation.oldSellPrice, marketClose)
    }
}
