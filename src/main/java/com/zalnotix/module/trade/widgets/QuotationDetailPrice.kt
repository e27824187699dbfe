/*
 * Inflates a buy and sell price panel into itself and shows a quote's buy and sell prices as plain
 * text. Taps on the sell and buy areas go to the optional onSellClick and onBuyClick callbacks.
 * The view is its own click listener and dispatches each tap by view id.
 */
package com.zalnotix.module.trade.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.zalnotix.module.trade.R
import com.zalnotix.module.trade.market.model.QuotationInfo

class QuotationDetailPrice @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    QuotationView(context, attrs), View.OnClickListener {

    var onBuyClick: (() -> Unit)? = null
    var onSellClick: (() -> Unit)? = null

    /**
     * The layout has to be inflated before these lookups, because llSell and llBuy only exist once
     * view_quotation_detail_price is attached to this view.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_quotation_detail_price, this, true)
        findViewById<LinearLayout>(R.id.llSell).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llBuy).setOnClickListener(this)
    }

    override fun bindQuotation(quotation : QuotationInfo) {
        findViewById<TextView>(R.id.tvBuyPrice).text = quotation.buyPrice.toPlainString()
        findViewById<TextView>(R.id.tvSellPrice).text = quotation.sellPrice.toPlainString()
    }

    /**
     * A tap with no callback set does nothing.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.llSell ->{
                onSellClick?.invoke()
            }
            R.id.llBuy ->{
                onBuyClick?.invoke()
            }
        }
    }

    /**
     * Status updates are ignored by this panel.
     */
    override fun bindStatus(status: Status2) {
        
    }
}
