/*
 * Compact list row for a quotation, showing the price, the daily percentage change and a trading
 * status label with an icon. Clicks on the root view go to QuotationItemCompactClickListener,
 * while the favourite icon routes through onClick to the onFavouriteClick callback. Binding a
 * status also sets the symbol text colour from the inherited marketClose flag.
 */
package com.zalnotix.module.trade.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.zalnotix.module.trade.R
import com.zalnotix.module.trade.market.model.QuotationInfo

import java.math.BigDecimal

import kotlinx.android.synthetic.main.view_quotation_item_compact.view.*

import listeners.QuotationItemCompactClickListener

class QuotationItemCompactView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : QuotationView(context, attrs), View.OnClickListener {
    var onFavouriteClick: (() -> Unit)? = null
    var quotationHistory: List<BigDecimal>?  = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_quotation_item_compact, this, true)
        ivFavourite.setOnClickListener(this)
        // this.let only passes the view itself, so the listener receives this row and the context.
        setOnClickListener(this.let {
            QuotationItemCompactClickListener(it, context)
        })
    }

    override fun onClick(v: View) {
        when(v.id) {
            // Only the favourite icon arrives here, because the root view has its own listener and
            // never calls this method.
            R.id.ivFavourite -> {
                onFavouriteClick?.invoke()
            }

        }
    }

    override fun bindQuotation(quotation: QuotationInfo) {
        tvPrice.setPrice(
                    quotation.sellPrice,
                    quotation.oldSellPrice,
                    marketClose,
                    null
            )
        tvPercent.setValue(
                    quotation.dailyChangeInPercentage,
                    marketClose
            )
    }

    override fun bindStatus(status: Status2) {
        // The colour depends on marketClose, not on the status argument, so it follows the
        // inherited flag even if the two disagree.
        tvSymbol.setTextColor(ContextCompat.getColor(context, if (marketClose) R.color.textBody else R.color.textTitle))
        when(status) {
            Status2.OPEN -> {
                tvStatus.setText(R.string.quotation_open)
                // Image levels 0, 1 and 2 mark open, closed and unavailable on the single ivStatus
                // drawable. Any other status leaves both the text and the level as they were.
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
            else -> {}
        }
    }
}
