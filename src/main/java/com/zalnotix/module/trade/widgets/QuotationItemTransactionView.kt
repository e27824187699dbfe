/*
 * List row for a quotation with trading shortcuts. Besides the price and daily percentage it shows
 * the buy and sell prices, and two side areas start a sell (lll) or a buy (llr) through
 * handleTradeClick. Clicks on the root view go to QuotationItemTransactionClickListener, while the
 * favourite icon and both side areas are routed through onClick.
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

import kotlinx.android.synthetic.main.view_quotation_item_transaction.view.*

import listeners.QuotationItemTransactionClickListener

import app.trade.chart2.handleTradeClick
import app.trade.order.OrderAction2

import service.registry.ServiceRegistry as SessionManager

class QuotationItemTransactionView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : QuotationView(context, attrs), View.OnClickListener {
    var onFavouriteClick: (() -> Unit)? = null
    var quotationHistory: List<BigDecimal>?  = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_quotation_item_transaction, this, true)
        ivFavourite.setOnClickListener(this)
        lll.setOnClickListener(this)
        llr.setOnClickListener(this)
        setOnClickListener(this.let {
            QuotationItemTransactionClickListener(it, context)
        })
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.ivFavourite -> {
                onFavouriteClick?.invoke()
            }
            R.id.lll -> {
                // Does nothing while no symbol is bound. Otherwise it opens the sell flow with
                // both numeric arguments set to zero and the inherited statusLevel.
                symbol?.let {
                    handleTradeClick(context, SessionManager.sharedManager().userProvider, it,
                            OrderAction2.Sell, BigDecimal.ZERO, BigDecimal.ZERO, statusLevel)
                }
            }
            R.id.llr -> {
                // Same as the left area, but passes OrderAction2.Buy.
                symbol?.let {
                    handleTradeClick(context, SessionManager.sharedManager().userProvider, it,
                            OrderAction2.Buy, BigDecimal.ZERO, BigDecimal.ZERO, statusLevel)
                }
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
        // toPlainString avoids exponent notation, so a price of 1E-7 shows as 0.0000001.
        tvBuyPrice.text = quotation.buyPrice.toPlainString()
        tvSellPrice.text = quotation.sellPrice.toPlainString()
    }

    override fun bindStatus(status: Status2) {
        // The status argument is ignored here, and the symbol always takes the body text colour,
        // whatever the market state.
        tvSymbol.setTextColor(ContextCompat.getColor(context, R.color.textBody))
    }
}
