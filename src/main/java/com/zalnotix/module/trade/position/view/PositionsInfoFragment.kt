/*
 * Shows the live details of one open position, identified by the order id and symbol that initView
 * reads from the fragment arguments. initData hands those to the presenter, seeds it with any
 * cached quote and asks for the order details. These arrive in showOrderDetails, which fills the
 * screen and stores them in orderDetails. After that, bus events drive the screen: quotation
 * pushes refresh prices and profit or loss, status pushes trigger a fresh quotation load, and
 * order events refresh take-profit and stop-loss or show a closed-order dialog. Most handlers
 * return early while orderDetails is still null.
 */
package com.zalnotix.module.trade.position.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import chart.indicator.KlineQuotationManager
import app.trade.cancelorder.DialogClickDispatcher
import app.trade.cancelorder.EmailClickListener
import app.trade.cancelorder.FragmentActionClickListener
import app.trade.cancelorder.FragmentClickListener
import app.trade.cancelorder.FragmentClickListener2
import com.zalnotix.module.base.mvp.MVP
import com.zalnotix.module.base.ui.fragment.MvpFragment
import com.zalnotix.module.core.socket.WebSocketManager2
import com.zalnotix.module.trade.R
import com.zalnotix.module.trade.market.model.QuotationInfo
import com.zalnotix.module.trade.position.presenter.OrderDetailsPresenter
import com.zalnotix.module.trade.trade.model.InstrumentInfo
import com.zalnotix.module.trade.trade.model.OrderDetailsInfo
import com.zalnotix.module.trade.trade.model.StatusInfo
import com.zalnotix.module.trade.trade.view.CompanyEventAdapter
import app.trade.config.OrderCache
import app.trade.config.OrderCacheHolder
import app.trade.config.QuotationDispatcher
import currency.CurrencyType
import eventbus.EventBus
import app.quotation.alert.EventBusOrder as OrderUpdateEvent
import app.handlers.DateUtils
import app.handlers.DialogUtils
import app.handlers.ToastHelper
import kotlinx.android.synthetic.main.frg_entry_order_info_new.*
import listeners.StopLossClickListener
import listeners.TakeProfitClickListener
import app.trade.order.OrderAction
import app.trade.order.OrderAction2
import app.trade.order.OrderSide
import app.trade.order.OrderStatus
import app.order.presenter.QuotationPresenter
import app.order.presenter.QuotationView2
import service.registry.ServiceRegistry
import status.StatusCodeHelper
import app.trade.chart2.calculateMargin
import app.trade.chart2.refreshOrderStatus
import java.math.BigDecimal
import java.text.DecimalFormat
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@MVP(OrderDetailsPresenter::class)
class PositionsInfoFragment : MvpFragment<QuotationView2, QuotationPresenter>(), QuotationView2 {

    /**
     * Set on the first status code 1 so loadNewQuotation is requested once, and cleared by a
     * status code 0 so the next code 1 requests it again.
     */
    private var quotationLoaded: Boolean = false

    /**
     * Read from the arguments in initView; while it or symbol is null, initData does nothing.
     */
    private var orderId: String? = null
    /**
     * Also filters incoming quotation pushes; when it is null or empty, every pushed quotation is
     * applied.
     */
    @JvmField var symbol: String? = null

    /**
     * Kept so that showing a new dialog dismisses the previous one, and so onDestroy can close it.
     */
    private var orderClosedDialog: Dialog? = null


    /**
     * Null until showOrderDetails accepts an executed order; refreshOrder may later replace it
     * with the cached copy of the order.
     */
    private var orderDetails: OrderDetailsInfo? = null
    private var companyEventAdapter: CompanyEventAdapter? = null

    override fun getLayout(): Int {
        return R.layout.frg_entry_order_info_new
    }

    override fun initData() {
        // initData acts only once initView has copied orderId and symbol out of the arguments.
        if (orderId != null && symbol != null) {
            presenter.bindOrderId(orderId!!)
            presenter.bindSymbol(symbol!!)

            // Gives the presenter prices before the first push arrives; a symbol with no cached
            // quotation is skipped.
            val quotationInfo = OrderCacheHolder.orderCache.quotations[symbol!!]
            quotationInfo?.let {
                presenter.bindPrice(it.buyPrice, it.sellPrice)
            }

            // Details are requested only when none are held yet, so they are not fetched again.
            if (orderDetails == null) {
                presenter.getOrderDetails()
            }
        }
    }

    override fun initView() {
        if (arguments != null) {
            orderId = arguments?.getString("param_orderid")
            symbol = arguments?.getString("param_symbol")
        }
        tvSymbolName.text = symbol
        tvMMarginDesc.text = getString(R.string.hint_MMargin)
        tvCurrentValueDesc.text = getString(R.string.hint_current_value)
        tvInMarginDesc.text = getString(R.string.txt_margin)
        tvPlDesc.text = getString(R.string.order_floating_pl)
        tvOpenTimeDesc.text = getString(R.string.hint_open_time)
        tvOpenReasonDesc.text = getString(R.string.hint_open_reason)
        tvOpeningValueDesc.text = getString(R.string.hint_opening_value)
        tvOvernightFundingDesc.text = getString(R.string.hint_overnight_funding)
        tvStopLossDesc.text = getString(R.string.entry_stop_loss_hint)
        tvTakeProfitDesc.text = getString(R.string.entry_take_profit_hint)
        tvTrailingStopLossDesc.text = getString(R.string.hint_trailIng_stop_loss)
        tvOrderIdDesc.text = getString(R.string.hint_position_id)
        // Registration here is undone only in onDestroy, so subscriber methods can run after
        // onDestroyView.
        EventBus.getInstance().register(this)
        imgOpenClose.run {
            setOnClickListener(FragmentActionClickListener(this@PositionsInfoFragment, 1))
        }
    }

    override fun onDestroy() {
        EventBus.getInstance().unregister(this)
        // Calls KlineQuotationManager.release() when the fragment itself is destroyed.
        KlineQuotationManager.release()
        orderClosedDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        orderClosedDialog = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun pushQuotationInfo(info: QuotationInfo) {
        // Without a symbol every quotation is taken
        if (!symbol.isNullOrEmpty() && info.symbol != symbol) {
            return
        }
        updateQuotation(info)
    }

    /**
     * Status pushes matter only once details are loaded, and only for the order's own symbol and
     * types that OrderCache.isUsShare accepts. Example: codes 1, 1, 0, 1 request loadNewQuotation
     * on the first and the last push only.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun pushStatusInfo(info: StatusInfo) {
        val orderDetail = orderDetails ?: return
        if (info.symbol == orderDetail.instrumentInfo.symbol) {
            if (!OrderCache.isUsShare(info.type)) {
                return
            }
            val type = info.type
            val symbol = info.symbol
            val status = info.status
            if (StatusCodeHelper.getStatusCode(info) == 1 && !quotationLoaded) {
                quotationLoaded = true
                presenter.loadNewQuotation(orderDetail.instrumentInfo.symbol)
            } else if (StatusCodeHelper.getStatusCode(info) == 0) {
                quotationLoaded = false
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshOrder(order: OrderUpdateEvent) {
        val orderDetail = orderDetails ?: return
        if (order.orderId == orderDetail.orderInfo.orderId) {
            if (order.type == OrderAction.MODIFY) {
                // If the cache no longer holds the order, the modification is ignored and the
                // screen keeps its old values.
                val realOrderInfo = OrderCacheHolder.orderCache.findOrder(orderDetail.orderInfo.orderId) ?: return
                orderDetail.orderInfo.takeProfitPrice = realOrderInfo.orderInfo.takeProfitPrice
                orderDetail.orderInfo.stopLossPrice = realOrderInfo.orderInfo.stopLossPrice
                orderDetail.orderInfo.trailingStopLossPips = realOrderInfo.orderInfo.trailingStopLossPips
                showTakeProfitAndStopLoss(orderDetail)
            } else {
                val orderInfo = OrderCacheHolder.orderCache.findOrder(orderDetail.orderInfo.orderId)
                if (orderInfo == null) {
                    // The dialog appears only when displayNames also has no entry for this order
                    // id.
                    if (OrderCacheHolder.orderCache.displayNames[order.orderId] == null) {
                        showOrderClosedDialog()
                    }
                } else {
                    orderDetails = orderInfo
                    showTakeProfitAndStopLoss(orderDetails!!)
                }
            }
        }
    }


    private fun updateQuotation(quotationInfo: QuotationInfo) {
        // The presenter gets the new prices even before details exist; the order's current prices
        // are updated only once orderDetails is set.
        presenter.bindPrice(quotationInfo.buyPrice, quotationInfo.sellPrice)

        orderDetails?.let {
            it.orderInfo.currentBuyPrice = quotationInfo.buyPrice
            it.orderInfo.currentSellPrice = quotationInfo.sellPrice
        }

        showPositionValues()
        tv_daily_change_value.setTradeValue(quotationInfo.dailyChangeInValue)
        // Moves the percentage two places to the right, for example 0.0125 becomes 1.25.
        val bigDecimal = quotationInfo.dailyChangeInPercentage.movePointRight(2)
        tv_daily_change_percent.setTradePercent(bigDecimal)
    }

    /**
     * Prices are rounded half-up to the scale of the held orderDetails sell price, so with a sell
     * price of 1.23456 a take-profit of 1.2 shows as 1.20000. Null prices show the unset text.
     */
    private fun showTakeProfitAndStopLoss(orderDetailsInfo: OrderDetailsInfo) {
        tvTakeProfit.text = orderDetailsInfo.orderInfo.takeProfitPrice?.let {
            it.setScale(
                    orderDetails!!.orderInfo.sellPrice.scale(),

                    BigDecimal.ROUND_HALF_UP
            ).toPlainString()
        } ?: getString(R.string.all_unset)


        tvStopLoss.text = orderDetailsInfo.orderInfo.stopLossPrice?.let {
            it.setScale(
                    orderDetails!!.orderInfo.sellPrice.scale(),
                    BigDecimal.ROUND_HALF_UP
            ).toPlainString()
        } ?: getString(R.string.all_unset)


        // Null pips show the unset text; otherwise the text comes from getTrailingStopLossString.
        tvTrailingStopLoss.text = if (orderDetailsInfo.orderInfo.trailingStopLossPips == null) getString(
            R.string.all_unset
        ) else orderDetailsInfo.getTrailingStopLossString()
    }


    override fun onShow() {
        super.onShow()
        // A quotation dispatch for the symbol is requested only while the socket reports it is
        // connected.
        symbol?.let {
            if (WebSocketManager2.getInstance().isConnected) {
                QuotationDispatcher.instance.dispatch(it)
            }
        }
    }

    /**
     * Any earlier dialog is dismissed first, so only one is shown. The new one cannot be
     * cancelled, so only its button, handled by FragmentClickListener2 with code 1, leaves it.
     */
    private fun showOrderClosedDialog() {
        orderClosedDialog?.dismiss()
        val dialog = DialogUtils.createSingleButtonDialog(

            activity, getString(R.string.text_hint), getString(R.string.current_order_closed_prompt),
            getString(R.string.verify_ok_btn), FragmentClickListener2(this, 1)
        )

        orderClosedDialog = dialog

        // createSingleButtonDialog may return null, for example when no dialog is built; then
        // nothing is shown but the field is still overwritten.
        if (dialog != null) {
            dialog.setCancelable(false)
            if (!dialog.isShowing) {
                dialog.show()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showPositionValues() {
        if (orderDetails == null) {
            return
        }

        val infoPrice = orderDetails!!.infoPrice
        tvCurrentPrice.text = infoPrice.toPlainString()
        var currencyStr = orderDetails!!.symbolCode
        val currentPl = orderDetails!!.currentPl
        val userProvider = ServiceRegistry.sharedManager().userProvider
        // Users with a password set see their account currency code; everyone else sees the
        // order's symbolCode.
        if (userProvider.isPasswordSet()) {
            currencyStr = userProvider.userInfo.currencyCode
        }

        // The sign is added by hand and the magnitude is cut down, not rounded, to two places. For
        // example, -1234.567 becomes "USD -1,234.56", zero gets no sign, and a null P/L shows
        // "--".
        tvPl.text = if (currentPl == null) {
            "$currencyStr --"
        } else {
            currencyStr + " " +
                (if (currentPl.toFloat() > 0f)
                    "+"
                else
                    if (currentPl.toFloat() < 0f) "-"
                    else "") +
                DecimalFormat("#,##0.00").format(currentPl.abs().setScale(2, BigDecimal.ROUND_DOWN))
        }
        // For real-time-formula instruments the margin is recomputed before the margin labels are
        // filled. The fee term is 1/leverage to 10 places, so leverage 20 gives 0.05.
        if (orderDetails!!.instrumentInfo.isRealTimeFormula()) {
            val totalFee = BigDecimal.ONE.divide(orderDetails!!.orderInfo.leverage, 10, BigDecimal.ROUND_HALF_UP)
            orderDetails!!.orderInfo.margin = calculateMargin(
                ServiceRegistry.sharedManager().userProvider.accountMode, orderDetails!!.orderInfo.openingPrice,
                orderDetails!!.partyPrice, orderDetails!!.instrumentInfo, orderDetails!!.orderInfo.volume,
                totalFee, orderDetails!!.orderInfo.type
            )
        }

        tvIMargin.text = ServiceRegistry.sharedManager().userProvider.accountMode + " " + orderDetails!!.infoIMargin
        tvMMargin.text = ServiceRegistry.sharedManager().userProvider.accountMode + " " + orderDetails!!.infoMMargin

        tvCurrentValue.text = CurrencyType.valueOf(orderDetails!!.instrumentInfo.currencyCode).symbol + " " + orderDetails!!.currentValue
        tvOpeningValue.text = CurrencyType.valueOf(orderDetails!!.instrumentInfo.currencyCode).symbol + " " + orderDetails!!.openValue
    }

    /**
     * Both paths first check that the order is still in the cache; if it is not, the closed dialog
     * is shown instead of opening anything.
     */
    fun openEditOrDetails(isEdit: Boolean) {

        if (orderDetails == null) {
            return
        }

        val orderInfo = OrderCacheHolder.orderCache.findOrder(orderDetails!!.orderInfo.orderId)
        if (orderInfo == null) {
            showOrderClosedDialog()
            return
        }

        if (isEdit) {
            context?.let {
                // Orders whose side is BUY open as EditOpenBuy; every other side opens as
                // EditOpenSell.
                UpdatePositionsActivity.Launcher.start(
                    it, if (orderDetails!!.orderInfo.type == OrderSide.BUY)
                    OrderAction2.EditOpenBuy
                else
                    OrderAction2.EditOpenSell,
                    orderDetails!!.orderInfo.orderId, orderDetails!!.orderInfo.instrumentSymbol
                )
            }
        } else {
            context?.let {
                refreshOrderStatus(
                    it, orderDetails!!, true,
                    false
                )
            }
        }
    }


    /**
     * Presenter-delivered quotes take the same path as pushed ones.
     */
    override fun showQuotation(quotationInfo: QuotationInfo) {
        updateQuotation(quotationInfo)
    }

    override fun showInstrumentInfo(info: InstrumentInfo) {
        // Nothing to update here
    }

    override fun showOrderDetails(info: OrderDetailsInfo) {
        // A non-executed order is treated as closed: it is removed from the cache, a close event
        // is posted, a toast is shown and the activity finishes. The details are never stored.
        if (info.orderInfo.status != OrderStatus.EXECUTED) {
            OrderCacheHolder.orderCache.removeOrder(info.orderInfo.orderId)

            OrderUpdateEvent.postClose(info.orderInfo.orderId, info.orderInfo.instrumentSymbol)
            ToastHelper.showToast(getString(R.string.msg_position_closed))
            activity?.finish()

            return
        }
        this.orderDetails = info
        // The company-events list is set up only when events exist, labelled with the first
        // element of the instrument's display name pair.
        if (info.orderInfo.companyEvents.size > 0) {
            val symbol = OrderCacheHolder.orderCache.getDisplayNamePair(info.instrumentInfo.symbol).first as String
            companyEventAdapter = CompanyEventAdapter(info.orderInfo.assembleCompanyEvents(1, symbol))

            rvCompanyEvents.layoutManager = LinearLayoutManager(context)
            rvCompanyEvents.adapter = companyEventAdapter
        }

        tvOrderId.text = info.orderInfo.orderId
        // The direction text is buy or sell, with a fallback text for any other side.
        tvSymbolDirection.text = resources.getText(if (orderDetails!!.orderInfo.type == OrderSide.BUY)
            R.string.all_buy
        else
            if (orderDetails!!.orderInfo.type == OrderSide.SELL) R.string.all_sell else R.string.msg_unknown_type)
        tvCurrentLeverage.text = orderDetails!!.orderInfo.leverage.toPlainString() + "X"
        tvCurrentPrice.text = info.infoPrice.toPlainString()
        tvOvernightFunding.text = (ServiceRegistry.sharedManager().userProvider.accountMode + " " +
            info.orderInfo.overnightFunding.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString())
        // The opening price uses the same sell-price scale as the take-profit and stop-loss
        // prices.
        tvOpeningPrice.text = info.orderInfo.openingPrice.setScale(
                orderDetails!!.orderInfo.sellPrice.scale(),
                BigDecimal.ROUND_HALF_UP
        )
            .toPlainString()

        tvOpenTime.text = DateUtils.formatLongDateTime(context, info.orderInfo.openingDatetime)
        tvSymbolQuantity.text = getString(
                R.string.lots_value,
                info.orderInfo.quantity.toPlainString()
        )
        showTakeProfitAndStopLoss(info)


        // The icon is only ever made visible here, for the two subTypes listed; nothing in this
        // code hides it again.
        info.orderInfo?.let {
            tvOpenReason.text = it.reason
            if (!TextUtils.isEmpty(it.subType)) {
                if ((it.subType == "ZalnotixClosed") ||
                    (it.subType == "ZalnotixOpened")
                ) {
                    imgOpenClose.visibility = View.VISIBLE
                }
            }
        }

        // Runs last because it reads the orderDetails that was just assigned.
        showPositionValues()
    }

    override fun initListener() {
        // Each listener gets this fragment and an integer code; llTakeProfit and llStopLoss pass
        // 0, the rest pass 1.
        llInfoHead.setOnClickListener(FragmentClickListener(this, 1))
        llTakeProfit.setOnClickListener(
            TakeProfitClickListener(this, 0)
        )
        llStopLoss.setOnClickListener(StopLossClickListener(this, 0)
        )
        llTrailingStopLoss.setOnClickListener(EmailClickListener(this, 1))
        tvOrderClose.setOnClickListener(
                DialogClickDispatcher(this, 1)
        )
    }
}
