/*
 * A list-row quotation widget with a main content area, an expandable detail panel (clMore) and a
 * favourite icon, and all three taps go through one onClick. QuotationView's push and bind calls
 * feed bindQuotation and bindStatus. bindQuotation fills the time, sell price and daily percent,
 * then fills the detail rows only while the panel is showing. Nothing in this class changes
 * clMore's visibility: a content tap only reports the wanted expanded state through
 * moreToggleListener.
 */
package com.zalnotix.module.trade.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import app.handlers.DateUtils
import com.zalnotix.module.trade.R
import com.zalnotix.module.trade.market.model.QuotationInfo
import com.zalnotix.module.trade.trade.view.TradeDetailsActivity
import kotlinx.android.synthetic.main.view_quotation_item.view.*
import java.math.BigDecimal

class QuotationItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    QuotationView(context, attrs), View.OnClickListener {

    /**
     * Listeners are set after inflation because the synthetic view references resolve against the
     * inflated children.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_quotation_item, this, true)
        clContent.setOnClickListener(this)
        clMore.setOnClickListener(this)
        ivFavourite.setOnClickListener(this)
    }

    var prices: List<BigDecimal>? = null

    /**
     * Receives true when clMore is currently GONE, so the tap asks to expand, and false when the
     * panel is showing.
     */
    var moreToggleListener: ((expanded: Boolean) -> Unit)? = null

    override fun bindQuotation(quotation: QuotationInfo) {
        tvTime.text = DateUtils.formatWithPattern(
            DateUtils.toIsoTimestamp(quotation.updateTimestamp),
            DateUtils.TimeFormat.LONG
        )
        tvPrice.setPrice(
            quotation.sellPrice,
            quotation.oldSellPrice,
            marketClose
        )
        tvPercent.setValue(quotation.dailyChangeInPercentage, marketClose)
        setMoreQuotation(quotation)
    }

    override fun bindStatus(status: Status2) {
        // marketClose is already current here because pushStatus sets it before calling
        // bindStatus; a closed market gets the textBody colour, an open one textTitle.
        tvSymbol.setTextColor(ContextCompat.getColor(context, if (marketClose) R.color.textBody else R.color.textTitle))
        // Each known status picks a drawable level on ivStatus (0 open, 1 close, 2 unavailable)
        // alongside its label.
        when (status) {
            Status2.OPEN -> {
                tvStatus.setText(R.string.quotation_open)
                ivStatus.setImageLevel(0)
            }
            Status2.CLOSE -> {
                tvStatus.setText(R.string.quotation_close)
                ivStatus.setImageLevel(1)
            }
            Status2.UNAVAILABLE -> {
                tvStatus.setText(R.string.quotation_unavailable)
                ivStatus.setImageLevel(2)
            }
            else -> {
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setMoreQuotation(info: QuotationInfo) {
        // While hidden the detail rows are not touched, so a panel made visible later keeps its
        // previous texts until bindQuotation runs again.
        if (clMore.visibility == View.GONE) {
            return
        }
        // The fourth argument is the label text, built from the resource string, a space and the
        // price's toString.
        pvBuyPrice.setPrice(
            info.buyPrice,
            info.oldBuyPrice,
            marketClose,
            resources.getString(R.string.quotation_buy_price) + " " + info.buyPrice
        )
        pvSellPrice.setPrice(
            info.sellPrice,
            info.oldSellPrice,
            marketClose,
            resources.getString(R.string.quotation_sell_price) + " " + info.sellPrice
        )
        pvHighPrice.text = resources.getString(R.string.daily_high) + " " + info.dailyHigh
        pvLowPrice.text = resources.getString(R.string.daily_low) + " " + info.dailyLow
    }

    var onFavouriteClick: (() -> Unit)? = null

    override fun onClick(v: View) {
        when (v.id) {
            R.id.clContent -> {
                moreToggleListener?.invoke(clMore.visibility == View.GONE)
            }
            // Opens the details screen with the quotation last stored by QuotationView; if nothing
            // was bound or pushed yet, the tap does nothing.
            R.id.clMore -> {
                this.quotation?.let {
                    TradeDetailsActivity.start(context, it)
                }
            }
            R.id.ivFavourite -> {
                onFavouriteClick?.invoke()
            }
        }
    }
}
