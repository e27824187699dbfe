/*
 * Renders one order row from orderDetail. initData fills in the symbol, direction, leverage,
 * quantity, prices and profit visibility, wires the click listeners and then calls updatePrice.
 * The updateQuotation override handles live quotes: a quote for the order's own instrument stores
 * the new buy and sell prices and reruns updatePrice, while a quote for a symbol in pendingSymbols
 * only refreshes the profit of an executed order. Set orderDetail before initData, because a null
 * value leaves every text field untouched. The view registers itself with the default EventBus
 * whenever it becomes visible.
 */
package com.zalnotix.module.trade.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.zalnotix.module.core.widgets.ColorPlTextView
import com.zalnotix.module.trade.R
import com.zalnotix.module.trade.market.model.QuotationInfo
import com.zalnotix.module.trade.trade.model.OrderDetailsInfo
import com.zalnotix.module.trade.trade.model.StatusInfo

import app.dialog2.DialogClickHandler
import app.trade.cancelorder.OrderClickListener
import app.trade.config.OrderCache
import app.trade.config.OrderCacheHolder

import java.math.BigDecimal

import app.trade.order.OrderSide
import app.trade.order.OrderStatus

import org.greenrobot.eventbus.EventBus

import status.StatusCodeHelper

class OrderView(context: Context, attrs: AttributeSet) : PushSymbolView(context, attrs) {

    /**
     * Source of every displayed value; updateQuotation changes its orderInfo prices on this same
     * object.
     */
    @JvmField var orderDetail: OrderDetailsInfo? = null
    @JvmField var ready: Boolean = false
    /**
     * Other symbols whose quotes recompute profit for an executed order; null or empty means such
     * quotes are ignored.
     */
    var pendingSymbols: HashSet<String>? = null

    /**
     * The isRegistered check is needed because EventBus throws when an object registers twice, and
     * this runs on every visibility change. A null orderDetail sets a null text here, which a
     * TextView shows as empty.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE) {
            if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
            val tvCurrentPrice = findViewById<TextView>(R.id.tvCurrentPrice)
            tvCurrentPrice.text = orderDetail?.infoPrice?.toPlainString()
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_positions_open_new
    }

    /**
     * A positive profit gets an up arrow and a negative one a down arrow; at exactly zero the
     * image keeps whatever it showed before.
     */
    private fun setIndicator(current: BigDecimal) {
        when {
            current.toFloat() > 0f -> {
                findViewById<ImageView>(R.id.ivIndicator)
                    .setImageResource(R.drawable.ic_position_arrow_up)
            }
            current.toFloat() < 0f -> {
                findViewById<ImageView>(R.id.ivIndicator)
                    .setImageResource(R.drawable.ic_position_arrow_down)
            }
        }
    }

    override fun initView() {

    }

    override fun initListener() {
        // The SwipeMenuLayout is looked for two levels up and closed only when swiping is
        // disabled; if the grandparent is any other view, the tap does nothing here.
        findViewById<LinearLayout>(R.id.llOrderRootView).setOnClickListener {
            val swipeMenuLayout = (parent?.parent as? SwipeMenuLayout)
            if(swipeMenuLayout != null){
                if(!swipeMenuLayout.isSwipeEnable){
                    swipeMenuLayout.smoothClose()
                }
            }
        }
        // a tap on the row opens the order's detail screen (by its status)
        setOnClickListener(DialogClickHandler(this, 3))
        //all close or order revoke
        findViewById<TextView>(R.id.tvClose).setOnClickListener(OrderClickListener(this, 2))
    }

    override fun initData() {
        orderDetail?.let { orderDetail ->
            val orderInfo = orderDetail.orderInfo
            val orderInfoInstrument = orderDetail.instrumentInfo
            // A null instrumentInfo counts as not US shares, which picks the lots wording for the
            // quantity.
            val isUsShare = orderInfoInstrument?.let { OrderCache.isUsShare(it.type) } ?: false
            OrderCacheHolder.orderCache.getStatusValue(symbol)
            // Executed orders offer a full close, and every other status offers a revoke.
            findViewById<TextView>(R.id.tvClose).text = resources.getText(
                if (orderInfo.status == OrderStatus.EXECUTED) R.string.all_close else R.string.order_revoke
            )
            findViewById<TextView>(R.id.tvSymbolName).text = orderInfo.instrumentSymbol
            // Any side other than BUY or SELL shows the unknown-type text.
            val realDirection =
                    if (orderInfo.type == OrderSide.BUY) {
                        resources.getText(R.string.all_buy)
                    } else if (orderInfo.type == OrderSide.SELL) {
                        resources.getText(R.string.all_sell)
                    } else {
                        resources.getText(R.string.msg_unknown_type)
                    }
            val tvSymbolDirection = findViewById<TextView>(R.id.tvSymbolDirection)
            tvSymbolDirection.text = realDirection
            // A leverage of 10 renders as 10X.
            findViewById<TextView>(R.id.tvCurrentLeverage).text =
                orderDetail.orderInfo.leverage.toPlainString() + "X"

            //quantity
            val string = context.getString(if (!isUsShare) R.string.lots_value else R.string.shares_value)
            // The quantity fills the format placeholder as plain text, so 0.10 keeps its trailing
            // zero and never turns into scientific notation.
            val format = String.format(string, orderInfo.quantity.toPlainString())
            findViewById<TextView>(R.id.tvSymbolQuantity).text = format

            //opening price or order price
            if (orderInfo.status == OrderStatus.PENDING) {   //待成交显示下单价格
                findViewById<TextView>(R.id.tvOpeningPrice).text = orderInfo.orderPriceBigDecimal.toPlainString()
                findViewById<TextView>(R.id.tvOpeningPriceName).text = resources.getString(R.string.hint_order_price)
            } else {                            //已成交显示成交价格
                findViewById<TextView>(R.id.tvOpeningPrice).text = orderInfo.openPriceBigDecimal.toPlainString()
                findViewById<TextView>(R.id.tvOpeningPriceName).text = resources.getString(R.string.hint_opening_price)
            }
            findViewById<TextView>(R.id.tvCurrentPrice).text = orderDetail.infoPrice.toPlainString()
            // Hidden for pending orders and shown for all others.
            if (orderInfo.status == OrderStatus.PENDING) {
                findViewById<ColorPlTextView>(R.id.tvPl).visibility = View.GONE
            } else {
                findViewById<ColorPlTextView>(R.id.tvPl).visibility = View.VISIBLE
            }
        }

        // These run even when orderDetail is null, in which case updatePrice returns at once.
        initListener()
        updatePrice()
    }

    /**
     * Always shows infoPrice, but the net profit and its arrow only for executed orders, which
     * matches initData showing tvPl for non-pending orders.
     */
    fun updatePrice() {
        val orderInfo = orderDetail?.orderInfo ?: return
        orderDetail?.let {
            findViewById<TextView>(R.id.tvCurrentPrice).text = it.infoPrice.toPlainString()
            if (orderInfo.status == OrderStatus.EXECUTED) {
                val tvPl = findViewById<ColorPlTextView>(R.id.tvPl)
                tvPl.setNumberWithoutCurrencyCode(it.getCurrentNpl())
                val current = it.getCurrentNpl()
                setIndicator(current)
            }
        }

    }

    /**
     * For its own instrument, the prices are written first and updatePrice reads orderDetail
     * afterwards, so the redraw sees the new quote.
     */
    override fun updateQuotation(quotation: QuotationInfo) {
        orderDetail?.let {orderDetail ->
            val orderInfo = orderDetail.orderInfo
            if (orderInfo.instrumentSymbol == quotation.symbol) {
                orderInfo.currentSellPrice = quotation.sellPrice
                orderInfo.currentBuyPrice = quotation.buyPrice
                updatePrice()
            }
            else if (pendingSymbols?.contains(quotation.symbol) == true && orderInfo.status == OrderStatus.EXECUTED) {
                val tvPl = findViewById<ColorPlTextView>(R.id.tvPl)
                tvPl.setNumberWithoutCurrencyCode(orderDetail.getCurrentNpl())
                val current = orderDetail.getCurrentNpl()
                setIndicator(current)
            }
        }
    }

    /**
     * Status updates go straight to StatusCodeHelper, and the row itself is not redrawn.
     */
    override fun updateStatus(statusInfo: StatusInfo) {
        StatusCodeHelper.handle(statusInfo)
    }

}
