/*
 * Edits a pending trade order: it shows the stored order and lets the user change its trigger
 * price, take-profit, stop-loss and trailing stop, then sends only the changed values. initData
 * reads the intent extras, binds the symbol, cached prices, direction and order id to the
 * presenter, then asks it for the order details. Those details come back through showOrderDetails,
 * which fills the switches and input views. Input listeners record the current text and flags in
 * fields, and submitOrder and isOrderChanged both compare those fields against orderDetails.
 * Presenter callbacks re-enable the commit button or close the screen, and event-bus pushes close
 * it when the order changes elsewhere.
 */
package com.zalnotix.module.trade.position.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.trade.click.ClickHandler
import app.trade.click.CallbackHandler
import app.trade.click.TpSwitchListener
import app.trade.click.ViewClickDispatcher
import com.zalnotix.module.base.mvp.MVP
import com.zalnotix.module.base.ui.activity.MvpActivity
import com.zalnotix.module.core.socket.WebSocketManager2
import com.zalnotix.module.trade.R
import com.zalnotix.module.trade.market.model.PriceLimitInfo
import com.zalnotix.module.trade.position.presenter.EditPendingOrderPresenter
import com.zalnotix.module.trade.trade.model.InstrumentInfo
import com.zalnotix.module.trade.trade.model.OrderDetailsInfo
import com.zalnotix.module.trade.trade.model.OrderUpdateResult
import com.zalnotix.module.trade.widgets.ZalnotixLotPointView
import com.zalnotix.module.trade.widgets.ZalnotixPriceView
import app.ui.dialogs.MultiCallback
import app.event.StatusEvent
import eventbus.EventBus
import app.handlers.DialogUtils
import app.handlers.ScreenUtils
import app.handlers.ToastHelper
import java.math.BigDecimal
import kotlin.jvm.JvmStatic
import kotlinx.android.synthetic.main.activity_edit_pending_order.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.quotation.alert.EventBusOrder as OrderUpdateEvent
import app.trade.order.OrderAction
import app.trade.order.OrderAction2
import app.trade.order.OrderSide
import app.trade.order.OrderStatus
import app.trade.order.StopType
import app.order.presenter.OrderUpdateView
import app.order.presenter.UpdateOrderPresenter
import app.main.click.ViewCallbackListener
import login.LoginCallback
import app.data.SwitchListener
import app.trade.config.OrderCacheHolder
import app.trade.config.QuotationDispatcher

/**
 * Implements OrderUpdateView itself, so the presenter drives the screen through the show and hide
 * callbacks below.
 */
@MVP(value = EditPendingOrderPresenter::class)
class EditPendingOrderActivity : MvpActivity<OrderUpdateView, UpdateOrderPresenter>(), OrderUpdateView {

    override fun getLayout(): Int {
        return R.layout.activity_edit_pending_order
    }

    /**
     * Set from the lot point view's flag on each trailing-stop change. While it is true and the
     * trailing switch is on, submitOrder sends nothing; showCurrencyPair also leaves the old P/L
     * text in place.
     */
    @JvmField var lotPointDisabled: Boolean = false

    /**
     * Set from the price view's flag on each change. When it is true, submitOrder only pushes
     * orderPriceInput and pendingPriceType back into the price view and returns.
     */
    @JvmField var priceUnset: Boolean = false

    /**
     * Latest price text, with a "-" entry stored as "0". It is null until the price view reports a
     * change; while null, isOrderChanged treats the price as changed and submitOrder sends no
     * price.
     */
    var orderPriceInput: String? = null

    var pendingPriceType: StopType? = null

    @JvmField var takeProfitDisabled: Boolean = false

    @JvmField var stopLossDisabled: Boolean = false

    @JvmField var stopLossInput: String? = null
    @JvmField var takeProfitInput: String? = null
    /**
     * trailingStopInput is written only while the trailing switch is checked, so it keeps its last
     * value after the switch goes off.
     */
    @JvmField var trailingStopInput: String? = null

    var symbolName: String? = null

    /**
     * Null until showOrderDetails runs. onBackPressed and pushOrder check it first, while
     * submitOrder dereferences it with !!.
     */
    @JvmField var orderDetails: OrderDetailsInfo? = null

    var orderState: OrderAction2? = null

    override fun initListener() {
        switchTakeProfit.setListener(TpSwitchListener(this@EditPendingOrderActivity))
        switchStopLoss.setListener(SwitchListener(this@EditPendingOrderActivity, 1))
        switchTrailingStopLoss.setListener(MultiCallback(this@EditPendingOrderActivity, 1))
        mpvPendingPriceView.setNumberListener(object : ZalnotixPriceView.PriceNumberListener {
            override fun onNumberChanged(number: String, stopType: StopType?, isProfit: Boolean) {
                priceUnset = isProfit
                pendingPriceType = stopType

                // a "-" placeholder is sent as zero
                orderPriceInput = if (number.contains("-")) "0" else number
                // The presenter gets the numeric value on every change, not only on commit;
                // onInputCommitted does nothing.
                presenter.setOrderPrice(BigDecimal(orderPriceInput))
            }

            override fun onInputCommitted() {


            }

        })
        mplTakeProfit.setNumberListener(ViewCallbackListener(this@EditPendingOrderActivity))
        mplStopLoss.setNumberListener(CallbackHandler(this@EditPendingOrderActivity, 0))
        mlpvPointView.setNumberListener(object : ZalnotixLotPointView.NumberListener {
            override fun onNumberChanged(value: String?, isProfit: Boolean) {
                // Trailing-stop edits are ignored entirely while its switch is off, including the
                // flag.
                if (switchTrailingStopLoss.isChecked == false) {
                    return
                }
                lotPointDisabled = isProfit

                trailingStopInput = value

                presenter.setTrailingStopLoss(BigDecimal(value))
            }

            override fun onEditDone() {

            }
        })
        tvCommit.setOnClickListener(ClickHandler(this@EditPendingOrderActivity, 0))
    }

    override fun onClick(view: View?) {

    }

    override fun showInstrumentInfo(info: InstrumentInfo) {

    }

    override fun showSlTpError(status: String, marginWithCurrencyCode: String) {

    }

    override fun showLeverageOptions(optionCount: Int) {

    }

    override fun showLeverage(number: String) {

    }

    override fun showMessage(message: String) {
        // Re-enables the commit button that submitOrder disabled before sending the request.
        tvCommit.isEnabled = true

        // The literal "NPE Error" message is replaced by a generic no-data toast and closes the
        // screen; any other message is shown as is.
        if (message == "NPE Error") {
            ToastHelper.showToast(getString(R.string.trade_msg_no_data))
            finish()
        } else {
            ToastHelper.showToast(message)
        }

    }

    override fun showUpdateResult(orderUpdateResult: OrderUpdateResult) {
        // The button comes back first. A dialog appears only when LoginCallback turns the result
        // into a non-empty message, and the screen stays open either way.
        tvCommit.isEnabled = true
        val btnText = getString(R.string.verify_ok_btn)
        val hintText = getString(R.string.text_hint)
        var msg: String = LoginCallback.getResultMessage(this, orderUpdateResult)
        if (msg.isNotEmpty()) {
            DialogUtils.showMessageDialog(this@EditPendingOrderActivity, hintText, msg, btnText)
        }
    }

    override fun showCurrencyPair(code: String, value: String) {
        // Shows the trailing-stop P/L as the formatted label followed directly by code and value;
        // while lotPointDisabled is true the previous text stays.
        if (lotPointDisabled == false) {
            mlpvPointView.setPointDescInfo("${ScreenUtils.formatPrePl(this, getString(R.string.txt_pre_pl))}$code$value")
        }
    }

    override fun showPriceRange(minLimit: BigDecimal?, maxLimit: BigDecimal?) {

    }

    override fun showTradeDetail(code: String, value: String, pip: String) {
        // The take-profit P/L text is cleared, not left stale, while its flag is set.
        if (takeProfitDisabled == false) {
            mplTakeProfit.setProfitLossDescInfo(ScreenUtils.formatPrePl(this, getString(R.string.txt_pre_pl)) + code + value)
        } else {
            mplTakeProfit.setProfitLossDescInfo("")
        }
    }

    override fun showOrderResult(code: String, value: String, pip: String) {
        // The stop-loss P/L text follows the same rule as take-profit, using stopLossDisabled.
        if (stopLossDisabled == false) {
            mplStopLoss.setProfitLossDescInfo(ScreenUtils.formatPrePl(this, getString(R.string.txt_pre_pl)) + code + value)
        } else {
            mplStopLoss.setProfitLossDescInfo("")
        }
    }

    override fun showQuantity(value: String?) {
        // Fills the take-profit input only while its switch is on and a value arrives.
        if (switchTakeProfit.isChecked && value != null) {
            mplTakeProfit.setNumber(value)
        }
    }

    override fun showStatus(value: String?) {
        // Fills the stop-loss input only while its switch is on and a value arrives.
        if (switchStopLoss.isChecked && value != null) {
            mplStopLoss.setNumber(value)
        }
    }

    override fun showMarginDetail(orderType: Int, lowerPrice: BigDecimal?, upperPrice: BigDecimal?, processor: BigDecimal?) {
        // Limits from this callback go to the stop-loss input; showPositionDetail sends the same
        // kind of limits to take-profit.
        mplStopLoss.setLimits(orderType, lowerPrice, upperPrice, processor)
    }

    override fun showPositionDetail(orderType: Int, lowerPrice: BigDecimal?, upperPrice: BigDecimal?, processor: BigDecimal?) {
        mplTakeProfit.setLimits(orderType, lowerPrice, upperPrice, processor)
    }

    override fun showOrderSummary(minValue: BigDecimal?, maxValue: BigDecimal?, postOnly: BigDecimal?, number: String) {
        mlpvPointView.configure(minValue, maxValue, postOnly, number)
    }

    override fun showPriceLimits(lowerLimit: PriceLimitInfo, upperLimit: PriceLimitInfo, orderDirection: OrderSide) {
        mpvPendingPriceView.setPriceLimits(lowerLimit, upperLimit)
    }

    @JvmField var giveUpDialog: Dialog? = null

    /**
     * With no details loaded there is nothing to compare, so the screen closes at once. Otherwise
     * a dialog that cannot be cancelled appears, but only when isOrderChanged reports a
     * difference.
     */
    override fun onBackPressed() {
        when {
            orderDetails == null -> {
                finish()
            }
            isOrderChanged(orderDetails!!) -> {
                giveUpDialog = DialogUtils.createCenterTwoButtonDialog(this@EditPendingOrderActivity, getString(R.string.text_hint), getString(R.string.ask_give_up_edit),
                    getString(R.string.txt_give_up), getString(R.string.indicator_btn_save),
                    ViewClickDispatcher(this@EditPendingOrderActivity, 0))
                giveUpDialog?.setCancelable(false)
                when {
                    giveUpDialog != null -> giveUpDialog?.show()
                }

            }
            else -> {
                finish()
            }
        }
    }

    /**
     * Returns true when any of the four values differs from the stored order. compareTo ignores
     * scale, so input "1.5" matches a stored 1.50. Optional values match when both are null, or
     * both are present and equal, so a stored take-profit with no input counts as changed. The
     * price matches only when an input exists.
     */
    fun isOrderChanged(orderDetailsInfo: OrderDetailsInfo): Boolean {
        var orderPrice = orderDetailsInfo.orderInfo.orderPrice
        var takeProfitPrice = orderDetailsInfo.orderInfo.takeProfitPrice
        var stopLossPrice = orderDetailsInfo.orderInfo.stopLossPrice
        var trailingStopLossPips = orderDetailsInfo.orderInfo.trailingStopLossPips

        var orderPriceBoa = orderPriceInput != null && BigDecimal(orderPriceInput).compareTo(orderPrice) == 0
        var takeProfitPriceBoa = (takeProfitPrice == null && takeProfitInput == null) ||
            (takeProfitPrice != null && takeProfitInput != null && BigDecimal(takeProfitInput).compareTo(takeProfitPrice) == 0)
        var stopLossPriceBoa = (stopLossPrice == null && stopLossInput == null) ||
            (stopLossPrice != null && stopLossInput != null && BigDecimal(stopLossInput).compareTo(stopLossPrice) == 0)
        var trailingStopLossPipsBoa = (trailingStopLossPips == null && trailingStopInput == null) ||
            (trailingStopLossPips != null && trailingStopInput != null && BigDecimal(trailingStopInput).compareTo(trailingStopLossPips) == 0)

        return !(orderPriceBoa && takeProfitPriceBoa && stopLossPriceBoa && trailingStopLossPipsBoa)
    }

    override fun initData() {
        // These are the extras that start writes. The cached buy and sell prices are bound only if
        // the quotation cache already holds the symbol.
        orderState = intent.getSerializableExtra("ORDER_STATE") as OrderAction2?
        val symbol = intent.getStringExtra("SYMBOL_NAME")
        symbolName = symbol

        if (symbol != null) {
            tvSymbolName.text = symbol
            presenter.bindSymbol(symbol)

            var quotationInfo = OrderCacheHolder.orderCache.quotations[symbol]
            if (quotationInfo != null) {
                presenter.bindPrice(quotationInfo.buyPrice, quotationInfo.sellPrice)
            }
        }

        if (orderState != null) {
            // Compares the side by reference against BUY and SELL; any other value shows the
            // unknown-type text.
            var orderDirectionText = when {
                orderState!!.type === OrderSide.BUY -> getString(R.string.all_buy)
                orderState!!.type === OrderSide.SELL -> getString(R.string.all_sell)
                else -> getString(R.string.msg_unknown_type)
            }
            tvSymbolDirection.text = orderDirectionText
            presenter.bindOrderDirection(orderState!!.type)
        }

        // getOrderDetails runs last, after the order id is bound, so the presenter already has the
        // symbol, prices and direction.
        presenter.bindOrderId(intent!!.getStringExtra("ORDER_ID"))
        presenter.getOrderDetails()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusMainIndex(event: StatusEvent) {
        // Only status code 3 closes the screen; other codes are ignored.
        if (event.code == 3) {
            finish()
        }
    }

    /**
     * Requests quotation dispatch for the symbol only when symbolName is already set and the
     * socket is connected; otherwise nothing is requested here.
     */
    override fun attachPresenter(
    ) {
        super.attachPresenter()

        val symbol = symbolName
        if (symbol != null && WebSocketManager2.getInstance().isConnected()) {
            QuotationDispatcher.instance.dispatch(symbol)
        }
    }

    override fun showSymbol(price: String) {
        tvCurrentPrice.text = price
    }

    /**
     * Each switch starts on exactly when the stored order has that value. The price is rounded to
     * the scale of the current buy price with rounding mode 4, which is half-up, so 1.23456 at
     * scale 3 becomes 1.235 for both the label and the price view.
     */
    override fun showOrderDetails(orderDetailsInfo: OrderDetailsInfo) {
        this.orderDetails = orderDetailsInfo

        switchTakeProfit.isChecked = orderDetailsInfo.orderInfo.takeProfitPrice != null
        switchStopLoss.isChecked = orderDetailsInfo.orderInfo.stopLossPrice != null
        switchTrailingStopLoss.isChecked = orderDetailsInfo.orderInfo.trailingStopLossPips != null

        // 数量
        tvQuantity.text = getString(R.string.lots_value, orderDetails!!.orderInfo.quantity.toPlainString())

        // 杠杆倍数
        tvCurrentLeverage.text = "${orderDetails!!.orderInfo.leverage.toPlainString()}X"

        // 挂单价格
        tvOrderPrice.text = orderDetails!!.orderInfo.orderPrice.setScale(orderDetails!!.orderInfo.currentBuyPrice.scale(), 4).toPlainString()

        // 挂单类型
        val pendingPrice = orderDetails!!.orderInfo.orderPrice.setScale(orderDetails!!.orderInfo.currentBuyPrice.scale(), 4)
        val pendingType = orderDetails!!.orderInfo.orderPriceType
        mpvPendingPriceView.setPriceAndType(pendingPrice, pendingType)
    }

    /**
     * The guards run in order, and each returns without a request. An unset price first restores
     * the price view. Next comes any checked switch whose disabled flag is set, and then a missing
     * price type.
     */
    fun submitOrder() {
        if (priceUnset) {
            mpvPendingPriceView.setPriceAndType(BigDecimal(orderPriceInput), pendingPriceType)
            return
        }

        if (switchTakeProfit.isChecked && takeProfitDisabled) {
            return
        }
        if (switchStopLoss.isChecked && stopLossDisabled) {
            return
        }
        if (switchTrailingStopLoss.isChecked && lotPointDisabled) {
            return
        }
        if (pendingPriceType == null) {
            return
        }
        // The button stays disabled until showMessage or showUpdateResult re-enables it or
        // hideUpdating closes the screen, so taps are ignored while the request is pending.
        tvCommit.isEnabled = false

        // Only orderId is always sent. Every other key appears just when its value differs from
        // the stored order by compareTo.
        var params = HashMap<String, String>()
        params["orderId"] = orderDetails!!.orderInfo.orderId

        if (orderPriceInput != null) {
            if (BigDecimal(orderPriceInput).compareTo(orderDetails!!.orderInfo.orderPrice) != 0) {
                params["orderPrice"] = orderPriceInput!!
            }
        }

        // Example: with a stored take-profit of 1.2000, input "1.2" sends no key and input "1.25"
        // sends "1.25". With the switch off, a stored value sends "0", and no stored value sends
        // nothing.
        if (switchTakeProfit.isChecked == true) {
            if (takeProfitInput != null) {
                if (orderDetails!!.orderInfo.takeProfitPrice != null) {
                    if (BigDecimal(takeProfitInput).compareTo(orderDetails!!.orderInfo.takeProfitPrice) != 0) {
                        params["takeProfitPrice"] = takeProfitInput!!
                    }
                } else {
                    params["takeProfitPrice"] = takeProfitInput!!
                }
            }
        } else {
            if (orderDetails!!.orderInfo.takeProfitPrice != null) {
                params["takeProfitPrice"] = "0"
            }
        }

        // The stop-loss follows the same rules as take-profit.
        if (switchStopLoss.isChecked == true) {
            if (stopLossInput != null) {
                if (orderDetails!!.orderInfo.stopLossPrice != null) {
                    if (BigDecimal(stopLossInput).compareTo(orderDetails!!.orderInfo.stopLossPrice) != 0) {
                        params["stopLossPrice"] = stopLossInput!!
                    }
                } else {
                    params["stopLossPrice"] = stopLossInput!!
                }
            }
        } else {
            if (orderDetails!!.orderInfo.stopLossPrice != null) {
                params["stopLossPrice"] = "0"
            }
        }

        // The trailing stop in pips follows the same rules, using the last trailingStopInput.
        if (switchTrailingStopLoss.isChecked) {
            if (trailingStopInput != null) {
                if (orderDetails!!.orderInfo.trailingStopLossPips != null) {
                    if (BigDecimal(trailingStopInput).compareTo(orderDetails!!.orderInfo.trailingStopLossPips) != 0) {
                        params["trailingStopLossPips"] = trailingStopInput!!
                    }
                } else {
                    params["trailingStopLossPips"] = trailingStopInput!!
                }
            }

        } else {
            if (orderDetails!!.orderInfo.trailingStopLossPips != null) {
                params["trailingStopLossPips"] = "0"
            }
        }

        presenter.updateOrder(params)
    }

    override fun showAmount(amount: BigDecimal?) {

    }

    override fun hideUpdating() {
        // On success it shows a toast and closes the screen; the commit button is not re-enabled
        // here.
        ToastHelper.showToast(getString(R.string.msg_order_edit_success))
        finish()
    }

    override fun hideProgress(
    ) {

    }

    companion object {
        const val defaultFlag = 0

        /**
         * Extra keys here must match those read in initData.
         */
        @JvmStatic
        fun start(context: Context, state: OrderAction2, orderId: String, symbolName: String) {
            var intent = Intent(context, EditPendingOrderActivity::class.java)
            intent.putExtra("ORDER_STATE", state)
            intent.putExtra("SYMBOL_NAME", symbolName)
            intent.putExtra("ORDER_ID", orderId)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        // Each of the four input widgets gets the same position tag.
        mpvPendingPriceView.setViewUsedPosition("modify_pending")
        mplTakeProfit.setViewUsedPosition("modify_pending")
        mplStopLoss.setViewUsedPosition("modify_pending")
        mlpvPointView.setViewUsedPosition("modify_pending")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only if registered, matching the guarded register in onCreate.
        if (EventBus.getInstance().isRegistered(this)) {
            EventBus.getInstance().unregister(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registers once so that pushOrder and onEventBusMainIndex receive events on the main
        // thread.
        if (EventBus.getInstance().isRegistered(this) == false) {
            EventBus.getInstance().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Synchronized
    fun pushOrder(order: OrderUpdateEvent) {
        if (orderDetails == null) {
            return
        }
        if (order.orderId != orderDetails!!.orderInfo.orderId) {
            return
        }
        if (order.type === OrderAction.MODIFY || order.isTerminal) {
            finish()
            return
        }

        val orderInfo = OrderCacheHolder.orderCache.findOrder(order.orderId)
        if (orderInfo != null && orderInfo.orderInfo.status === OrderStatus.EXECUTED) {
            finish()
        }
    }


    /**
     * The view with this id in the layout, or null; the click and input holders look views up
     * through it.
     */
    fun findCachedView(id: Int): View? = findViewById(id)
}
