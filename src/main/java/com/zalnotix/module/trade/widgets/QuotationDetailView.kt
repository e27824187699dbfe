/*
 * Shows one quotation in detail: the price, the daily change in value and in percent, and a
 * collapsible block with the open, last close, high and low prices. bindInfo is the entry point
 * for a new quotation. It hands the data to the inherited bindQuotationInfo, collapses the extra
 * block, and then reads the favourite state for the symbol. The arrow icon toggles the extra
 * block, and the alert icon forwards to onAlertClick. The favourite icon gets a fresh
 * FavouriteClickListener, built from this view and the symbol, on every bind.
 */
package com.zalnotix.module.trade.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.zalnotix.module.trade.R
import com.zalnotix.module.trade.market.model.QuotationInfo

import kotlinx.android.synthetic.main.view_quotation_detail.view.*

import listeners.FavouriteClickListener

import service.registry.ServiceRegistry as SessionManager

import app.deeplink.LocalFavourites
import app.deeplink.WatchlistFavourites

class QuotationDetailView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : QuotationView(context, attrs), View.OnClickListener{
    @JvmField var onFavouriteClick: ((Boolean, String) -> Unit)? = null
    /**
     * Set by setFavourite on each bind, and exposed as a plain JVM field so Java code reads and
     * writes it without a getter.
     */
    @JvmField var isFavourite: Boolean = false
    var onAlertClick: (() -> Unit)? = null

    init {
        // The layout must be attached before the listeners below, because the synthetic view
        // references resolve inside the inflated hierarchy.
        LayoutInflater.from(context).inflate(R.layout.view_quotation_detail, this, true)
        ivArrow.setOnClickListener(this)
        ivAlert.setOnClickListener(this)
    }

    private fun setFavourite(symbol: String) {
        // When the user provider reports that a password is set, the symbol is looked up in the
        // watchlist favourites; otherwise it is looked up in the local favourites.
        isFavourite = if (SessionManager.sharedManager().userProvider.isPasswordSet()) {
            WatchlistFavourites.getInstance().favourites.contains(
                        symbol
                )
        } else {
            LocalFavourites.getInstance().favourites.contains(symbol)
        }

        ivFavourite.setImageResource(
                if (isFavourite) R.drawable.ic_favourite_checked else R.drawable.ic_favourite_unchecked
        )

        // The listener is replaced on every call, so after a rebind it carries the new symbol
        // rather than the previous one.
        ivFavourite.setOnClickListener(
                FavouriteClickListener(
                        this,
                        symbol
                )
        )
    }
    override fun onClick(v: View) {
        when(v.id) {
            // Passes true when the block is currently GONE and false otherwise, so a block hidden
            // as INVISIBLE counts as expanded and collapses on the click.
            R.id.ivArrow -> updateMoreVisibility(clMore.visibility == View.GONE)
            R.id.ivAlert -> {
                onAlertClick?.invoke()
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
        tvChanged.setValue(quotation.dailyChangeInValue, marketClose)
        tvPercent.setValue(
                    quotation.dailyChangeInPercentage,
                    marketClose
            )

        tvOpenPrice.text = quotation.open.toPlainString()
        tvClosePrice.text = quotation.lastClose.toPlainString()
        tvHighPrice.text = quotation.dailyHigh.toPlainString()
        tvLowPrice.text = quotation.dailyLow.toPlainString()
    }

    /**
     * Rotation 0 marks the expanded state and 180 the collapsed one. The vLine divider follows the
     * block, so no stray line remains while the block is hidden.
     */
    fun updateMoreVisibility(moreVisible: Boolean) {
        if (moreVisible) {
            clMore.visibility = View.VISIBLE
            vLine.visibility = View.VISIBLE
            ivArrow.rotation = 0f
        } else {
            clMore.visibility = View.GONE
            vLine.visibility = View.GONE
            ivArrow.rotation = 180f
        }
    }

    override fun bindStatus(status: Status2) {
        when(status) {
            Status2.OPEN -> {
                // An open pair needs no banner, so the whole status row is hidden.
                llStatus.visibility = View.GONE
            }
            Status2.CLOSE -> {
                llStatus.visibility = View.VISIBLE
                ivSymbolStatus.setImageResource(R.drawable.icon_statu_market_close_white)
                tvSymbolStatus.setText(R.string.trade_pair_stop)
            }
            Status2.UNAVAILABLE -> {
                // 交易对不存在
                llStatus.visibility = View.VISIBLE
                ivSymbolStatus.setImageResource(R.drawable.icon_status_market_unavailable_white)
                tvSymbolStatus.setText(R.string.trade_pair_no)
            }
            else -> {}
        }
    }

    fun bindInfo(quotationInfo: QuotationInfo) {
        bindQuotationInfo(quotationInfo)
        // Each new quotation starts with the extra block collapsed, whatever the user had opened
        // before.
        updateMoreVisibility(false)
        setFavourite(quotationInfo.symbol)
    }

    /**
     * The view with this id in this widget's layout, or null; the favourite click listener looks
     * its icon up through it.
     */
    fun findCachedView(id: Int): View? = findViewById(id)
}
