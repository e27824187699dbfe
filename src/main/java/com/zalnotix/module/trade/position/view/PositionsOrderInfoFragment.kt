/*
 * Shows the details of one pending order and keeps them current. initView reads the order id and
 * symbol from the arguments, and initData hands them to the presenter and asks it for details when
 * none are held. The presenter then calls back into showOrderDetails and showQuotation. Between
 * the register in initView and the unregister in onDestroy, EventBus delivers quotation pushes,
 * market status changes and order events on the main thread. All of these share orderDetails,
 * which every view update reads and skips while it is null, and showOrderDetails closes the
 * hosting activity for any status other than PENDING.
 */
package com.zalnotix.module.trade.position.view

import android.graphics.Paint
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.sssWsssssws_2
import eventbus.EventBus
import chart.indicator.KlineQuotationManager
import pinyin.sort.ClickDispatcher
import com.zalnotix.module.base.mvp.MVP
import com.zalnotix.module.base.ui.fragment.MvpFragment
import com.zalnotix.module.base.widgets.DialogClickListener
import com.zalnotix.module.base.widgets.PositionClickListener
import com.zalnotix.module.base.widgets.TradeViewClickListener
import com.zalnotix.module.core.socket.WebSocketManager2
import com.zalnotix.module.core.widgets.ColorPlTextView
import com.zalnotix.module.core.widgets.ColorTradeTextView
import com.zalnotix.module.trade.R
import com.zalnotix.module.trade.market.model.QuotationInfo
import com.zalnotix.module.trade.position.presenter.OrderDetailsPresenter
import com.zalnotix.module.trade.trade.model.InstrumentInfo
import com.zalnotix.module.trade.trade.model.OrderDetailsInfo
import com.zalnotix.module.trade.trade.model.StatusInfo
import currency.CurrencyType
import app.quotation.alert.EventBusOrder
import java.math.BigDecimal
import app.trade.order.OrderAction
import app.trade.order.OrderAction2
import app.trade.order.OrderSide
import app.trade.order.OrderStatus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.order.presenter.QuotationPresenter
import app.order.presenter.QuotationView2 as QuotationView
import status.StatusCodeHelper
import app.trade.config.OrderCache
import app.trade.config.OrderCacheHolder
import app.trade.config.QuotationDispatcher
import app.handlers.DateUtils
import app.handlers.ToastHelper

/**
 * QuotationView is QuotationView2 imported under an alias, so the overrides below are the
 * callbacks that the presenter uses to push data into this fragment.
 */
@MVP(OrderDetailsPresenter::class)
class PositionsOrderInfoFragment : MvpFragment<QuotationView, QuotationPresenter>(),
    QuotationView {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Taken from the arguments in initView; it stays null if the arguments are missing or lack the
     * key.
     */
    private var orderId: String? = null
    @JvmField var symbol: String? = null
    /**
     * Null until showOrderDetails receives a pending order; it is then replaced as refreshOrder
     * events arrive.
     */
    @JvmField var orderDetails: OrderDetailsInfo? = null
    /**
     * Set when a status code of 1 triggers loadNewQuotation, and cleared by a code of 0. Repeated
     * 1s between those two events load nothing more.
     */
    private var quotationSubscribed = false

    override fun getLayout(): Int = R.layout.frg_entry_gd_info_new

    override fun initListener() {
        // each listener is bound to this fragment and selects its action by the given id
        requireView().findViewById<LinearLayout>(R.id.llInfoHead).setOnClickListener(PositionClickListener(this, 2))
        requireView().findViewById<LinearLayout>(R.id.llTakeProfit).setOnClickListener(DialogClickListener(this, 3))
        requireView().findViewById<LinearLayout>(R.id.llStopLoss).setOnClickListener(TradeViewClickListener(this, 2))

        requireView().findViewById<LinearLayout>(R.id.llTrailingStopLoss).setOnClickListener(sssWsssssws_2(this, 3))
        requireView().findViewById<TextView>(R.id.tvOrderCancel).setOnClickListener(ClickDispatcher(this, 2))
    }

    override fun onDestroy() {
        // This balances the register call made at the end of initView.
        EventBus.getDefault().unregister(this)
        KlineQuotationManager.release()
        super.onDestroy()
    }

    override fun initView() {
        // With no arguments, orderId and symbol stay null, the symbol view gets null text and
        // initData binds nothing.
        val bundle = arguments
        bundle?.run {
            orderId = getString("orderId")
            symbol = getString("symbol")
        }
        requireView().findViewById<TextView>(R.id.tvSymbolName).text = symbol
        requireView().findViewById<TextView>(R.id.tvOpenTimeDesc).text = getString(R.string.hint_creation_time)
        requireView().findViewById<ColorPlTextView>(R.id.tvValue).text = getString(R.string.hint_value)
        requireView().findViewById<TextView>(R.id.tvOrderIdDesc).text = getString(R.string.hint_position_id)
        requireView().findViewById<TextView>(R.id.tvStopLossDesc).text = getString(R.string.entry_stop_loss_hint)
        requireView().findViewById<TextView>(R.id.tvTakeProfitDesc).text = getString(R.string.entry_take_profit_hint)
        requireView().findViewById<TextView>(R.id.tvTrailingStopLossDesc).text = getString(R.string.hint_trailIng_stop_loss)
        // Fill plus a 1px stroke draws the value text heavier than the plain paint would.
        val paint = requireView().findViewById<ColorPlTextView>(R.id.tvValue).paint
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth = 1.0f
        // Registering last means symbol is already assigned when the first pushQuotationInfo
        // filter reads it.
        EventBus.getDefault().register(this)
    }

    override fun initData() {
        // The presenter is bound only when both values exist, but getOrderDetails below still runs
        // either way.
        orderId?.run {
            symbol?.let {
                presenter.bindSymbol(it)
                presenter.bindOrderId(this)
            }
        }
        // Skips the request when details are already held, for example when the view is rebuilt
        // after refreshOrder stored them.
        if (orderDetails == null) {
            presenter.getOrderDetails()
        }
    }

    override fun onShow() {
        super.onShow()
        // Nothing is dispatched without a symbol or while the socket is disconnected.
        val theSymbol = symbol ?: return
        if (!WebSocketManager2.getInstance().isConnected) return
        QuotationDispatcher.instance.dispatch(theSymbol)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun pushQuotationInfo(info: QuotationInfo) {
        // While symbol is null, every quotation is accepted. Otherwise one for a different symbol
        // is dropped, so with symbol EURUSD a GBPUSD push is ignored.
        if (symbol != null && info.symbol != symbol) return
        updateQuotation(info)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun pushStatusInfo(info: StatusInfo) {
        // Only reacts once details are loaded and only for the order's own instrument, and then
        // only for instrument types that isUsShare accepts.
        if (orderDetails == null || info.symbol != orderDetails!!.instrumentInfo.symbol) return
        if (!OrderCache.isUsShare(info.type)) return

        val statusCode = StatusCodeHelper.getStatusCode(info)
        if (statusCode == 1 && !quotationSubscribed) {
            quotationSubscribed = true
            // The !! relies on the null check above, which ran on the same main-thread call.
            presenter.loadNewQuotation(orderDetails?.instrumentInfo?.symbol!!)
        } else if (statusCode == 0) {
            quotationSubscribed = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshOrder(order: EventBusOrder) {
        // Ignores events for other orders and any event that arrives before details are loaded.
        if (orderDetails == null || order.orderId != orderDetails?.orderInfo?.orderId) return

        // finish this page provided it should not be here
        if (order.isTerminal) {
            activity?.finish()
            return
        }
        // order details are directly updated for modification
        if (order.type == OrderAction.MODIFY) {
            // Copies the five editable fields from the cached order into the held one and redraws
            // only the price rows. If the cache has no entry, nothing changes.
            OrderCacheHolder.orderCache.findOrder(order.orderId)?.also {
                orderDetails?.orderInfo?.run {
                    orderPrice = it.orderInfo.orderPrice
                    quantity = it.orderInfo.quantity
                    takeProfitPrice = it.orderInfo.takeProfitPrice
                    stopLossPrice = it.orderInfo.stopLossPrice
                    trailingStopLossPips = it.orderInfo.trailingStopLossPips
                }
                updateOrderPriceViews()
            }
        } else {
            // For other event types, an executed cached order closes the page. Otherwise it
            // replaces the held details and goes through showOrderDetails, which closes the page
            // again for any non-pending status.
            OrderCacheHolder.orderCache.findOrder(order.orderId)?.also {
                if (it.orderInfo.status == OrderStatus.EXECUTED) activity?.finish()
                else {
                    orderDetails = it
                    showOrderDetails(it)
                }
            }
        }
    }

    fun updateQuotation(quotationInfo: QuotationInfo) {
        // The prices are stored on the held order before updateValueViews runs, so the value and
        // price reads happen after the new quote is in place.
        presenter.bindPrice(quotationInfo.buyPrice, quotationInfo.sellPrice)
        orderDetails?.also {
            it.orderInfo.currentBuyPrice = quotationInfo.buyPrice
            it.orderInfo.currentSellPrice = quotationInfo.sellPrice
        }
        updateValueViews()
        requireView().findViewById<ColorTradeTextView>(R.id.tv_daily_change_value).setTradeValue(quotationInfo.dailyChangeInValue)
        // Moves the decimal point two places to turn a fraction into a percentage: 0.0125 becomes
        // 1.25.
        quotationInfo.dailyChangeInPercentage.movePointRight(2).also {
            requireView().findViewById<ColorTradeTextView>(R.id.tv_daily_change_percent).setTradePercent(it)
        }
    }

    fun updateValueViews() {
        orderDetails?.also {
            requireView().findViewById<ColorPlTextView>(R.id.tvValue).text = "${CurrencyType.valueOf(
                (it.instrumentInfo.currencyCode)).symbol} ${it.orderValue}"
            val newPrice = it.infoPrice
            requireView().findViewById<TextView>(R.id.tvCurrentPrice).text = newPrice.toPlainString()
        }
    }

    fun updateOrderPriceViews() {
        orderDetails?.also {
            // Every price row uses the decimal places of sellPrice. With a sellPrice of 1.23456
            // (scale 5), an order price of 1.2 shows as 1.20000 and 1.234567 rounds half up to
            // 1.23457.
            val scale = it.orderInfo.sellPrice.scale()
            val isInternationalStock = OrderCache.isUsShare(it.instrumentInfo.type)

            requireView().findViewById<TextView>(R.id.tvOrderPrice).text =
                it.orderInfo.orderPrice.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
            // A null take-profit or stop-loss shows the unset text instead of a number.
            requireView().findViewById<TextView>(R.id.tvTakeProfit).text =
                it.orderInfo.takeProfitPrice?.setScale(scale, BigDecimal.ROUND_HALF_UP)?.toPlainString() ?: getString(R.string.all_unset)
            requireView().findViewById<TextView>(R.id.tvStopLoss).text =
                it.orderInfo.stopLossPrice?.setScale(scale, BigDecimal.ROUND_HALF_UP)?.toPlainString() ?: getString(R.string.all_unset)
            // US-share instruments show the quantity as shares; all other instruments show it as
            // lots.
            requireView().findViewById<TextView>(R.id.tvQuantity).text =
                if (isInternationalStock) getString(
                    R.string.shares_value,
                    it.orderInfo.quantity.toPlainString()
                ) else getString(
                    R.string.lots_value,
                    it.orderInfo.quantity.toPlainString()
                )
            // trailingStopLossString is read only when pips are set.
            requireView().findViewById<TextView>(R.id.tvTrailingStopLoss).text =
                if (it.orderInfo.trailingStopLossPips == null) getString(R.string.all_unset)
                else it.trailingStopLossString
        }
    }

    /**
     * Opens the editor for a pending order.
     */
    fun onEditClick() {
        // Only a PENDING order opens the editor, and every other status does nothing. BUY maps to
        // EditOpenBuy, and any other side, SELL included, maps to EditOpenSell.
        orderDetails?.also {
            when (it.orderInfo.status) {
                OrderStatus.PENDING -> {
                    EditPendingOrderActivity.start(
                        requireContext(), if (it.orderInfo.type == OrderSide.BUY) {
                            OrderAction2.EditOpenBuy
                        } else {
                            OrderAction2.EditOpenSell
                        }, it.orderInfo.orderId, it.orderInfo.instrumentSymbol
                    )
                }
                else -> {
                }
            }
        }
    }

    override fun showQuotation(quotationInfo: QuotationInfo) {
        updateQuotation(quotationInfo)
    }

    override fun showInstrumentInfo(info: InstrumentInfo) {
    }

    override fun showOrderDetails(orderInfo: OrderDetailsInfo) {
        // For a non-pending order the details are never stored. EXECUTED upserts the cache,
        // broadcasts a create and shows a toast; CANCELLED removes the order from the cache and
        // broadcasts a cancel. Both of those, like every other status, then close the page.
        if (orderInfo.orderInfo.status != OrderStatus.PENDING) {
            when (orderInfo.orderInfo.status) {
                OrderStatus.EXECUTED -> {
                    // update order cache
                    OrderCacheHolder.orderCache.upsertOrder(orderInfo, true)
                    // broadcast the change
                    EventBusOrder.postCreate(orderInfo.orderInfo.orderId, orderInfo.orderInfo.instrumentSymbol)
                    ToastHelper.showToast(getString(R.string.msg_order_executed))
                }
                OrderStatus.CANCELLED -> {
                    // update order cache
                    OrderCacheHolder.orderCache.removeOrder(orderInfo.orderInfo.orderId)
                    // broadcast the change
                    EventBusOrder.postCancel(orderInfo.orderInfo.orderId, orderInfo.orderInfo.instrumentSymbol)
                }
                else -> {
                }
            }

            activity?.finish()
            return
        }
        // Assigned before the view updates below, because updateOrderPriceViews and
        // updateValueViews read orderDetails and do nothing while it is null.
        this.orderDetails = orderInfo

        requireView().findViewById<TextView>(R.id.tvOrderId).text = orderInfo.orderInfo.orderId
        // Sides other than BUY and SELL show the unknown-type text.
        requireView().findViewById<TextView>(R.id.tvOrderDirection).text = resources.getText(
            when {
                orderInfo.orderInfo.type == OrderSide.BUY -> R.string.all_buy
                orderInfo.orderInfo.type == OrderSide.SELL -> R.string.all_sell
                else -> R.string.msg_unknown_type
            }
        )
        // A leverage of 100 is shown as 100X.
        requireView().findViewById<TextView>(R.id.tvCurrentLeverage).text =
            "${orderInfo.orderInfo.leverage.toPlainString()}X"

        updateOrderPriceViews()
        requireView().findViewById<TextView>(R.id.tvCreationTime).text = DateUtils.formatLongDateTime(
            activity,
            orderInfo.orderInfo.orderDatetime
        )
        updateValueViews()
    }
}
