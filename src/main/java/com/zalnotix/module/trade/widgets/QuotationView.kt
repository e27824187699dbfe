/*
 * Base class for views that show one symbol's live quotation, with subclasses drawing through
 * bindQuotation and bindStatus. While attached, it listens on the default EventBus and ignores
 * events for other symbols. It maps status codes to Status2 and a marketClose flag.
 * bindQuotationInfo must run first: it sets symbol, which pushes are filtered on, applies any
 * cached status and then binds the quotation.
 */
package com.zalnotix.module.trade.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.trade.config.OrderCacheHolder
import com.zalnotix.module.trade.market.model.QuotationInfo
import com.zalnotix.module.trade.trade.model.StatusInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import status.StatusCodeHelper
import org.greenrobot.eventbus.EventBus

abstract class QuotationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Subclasses read this when drawing; it changes only in pushStatus and in bindQuotationInfo's
     * no-cache branch.
     */
    var marketClose: Boolean = false
    var symbol: String? = null
    var quotation: QuotationInfo? = null
    var statusLevel: Int = 0

    enum class Status2 {
        OPEN, CLOSE, UNAVAILABLE,
    }

    abstract fun bindStatus(status: Status2)

    abstract fun bindQuotation(quotation: QuotationInfo)

    /**
     * Registration follows attachment, so a detached view stops receiving pushes; final keeps
     * subclasses from dropping it.
     */
    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().register(this)
    }

    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun pushQuotation(info: QuotationInfo) {
        if (info.symbol != symbol) {
            return
        }
        // The previous prices are written onto the incoming event object, so setters can compare
        // old and new, e.g. a sell of 1.10 becomes oldSellPrice when 1.12 arrives; other
        // subscribers get this same instance.
        quotation?.let {
            info.oldSellPrice = it.sellPrice
            info.oldBuyPrice = it.buyPrice
        }
        quotation = info
        bindQuotation(info)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun pushStatus(info: StatusInfo) {
        if (info.symbol != symbol) {
            return
        }
        val level = StatusCodeHelper.getLevel(info)
        statusLevel = level
        // Level 1 means closed and 3 unavailable; every other level, 0 and 2 included, counts as
        // open.
        val status = when (level) {
            1 -> Status2.CLOSE
            3 -> Status2.UNAVAILABLE
            else -> Status2.OPEN
        }
        // Set before bindStatus because subclass bindStatus reads marketClose.
        marketClose = status == Status2.CLOSE
        bindStatus(status)
    }

    fun bindQuotationInfo(info: QuotationInfo) {
        this.quotation = info
        this.symbol = info.symbol
        // The cached status is applied before binding so marketClose is right on the first draw;
        // with no cached status it goes back to the default open state.
        OrderCacheHolder.orderCache.getStatus(info.symbol)?.let {
            pushStatus(it)
        } ?: run {
            statusLevel = 0
            marketClose = false
            bindStatus(Status2.OPEN)
        }
        // Bound last, so the price views see the marketClose value from the status step above.
        bindQuotation(info)
    }
}
