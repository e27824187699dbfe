/*
 * Drives a screen for editing the take profit, stop loss and trailing stop loss of one open
 * position. Launcher passes order state, order id and symbol; initData hands these to the
 * presenter and requests the order, which comes back through showOrderDetails and becomes
 * orderDetails, the baseline every later comparison uses. EventBus quotes update the order's
 * current prices and the net P/L view, and order events close the screen or warn that the order is
 * gone. Edited values live in string fields plus desc-hidden flags, and submitUpdate turns the
 * difference from orderDetails into a parameter map for presenter.update. Views are looked up once
 * and kept in viewCache.
 */
package com.zalnotix.module.trade.position.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.zalnotix.module.base.mvp.MVP
import com.zalnotix.module.base.ui.activity.MvpActivity
import com.zalnotix.module.core.socket.WebSocketManager2
import com.zalnotix.module.core.widgets.ColorPlTextView
import com.zalnotix.module.trade.R
import com.zalnotix.module.trade.market.model.PriceLimitInfo
import com.zalnotix.module.trade.market.model.QuotationInfo
import com.zalnotix.module.trade.position.presenter.UpdatePositionsPresenter
import com.zalnotix.module.trade.trade.model.InstrumentInfo
import com.zalnotix.module.trade.trade.model.OrderDetailsInfo
import com.zalnotix.module.trade.trade.model.OrderUpdateResult
import com.zalnotix.module.trade.widgets.ZalnotixLotPointView
import com.zalnotix.module.trade.widgets.ZalnotixProfitLossView
import com.zalnotix.module.trade.widgets.NewSwitchLayout
import java.math.BigDecimal
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Objects
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.quotation.alert.EventBusOrder
import app.order.presenter.ModifyOrderPresenter
import app.order.presenter.ModifyOrderView
import app.trade.click.MultiClickListener
import app.trade.click.CallbackHandler
import app.trade.click.ViewClickDispatcher
import login.LoginCallback
import app.main.click.ActivityEventHandler
import app.main.click.ViewCallbackListener
import app.data.SwitchListener
import app.ui.dialogs.MultiCallback
import app.handlers.DialogUtils
import app.handlers.ScreenUtils
import app.handlers.ToastHelper
import app.web.bridge.ViewClickListener
import eventbus.EventBus
import app.trade.order.OrderAction
import app.trade.order.OrderAction2
import app.trade.order.OrderSide
import app.trade.config.OrderCache
import app.trade.config.OrderCacheHolder
import app.trade.config.QuotationDispatcher

@MVP(UpdatePositionsPresenter::class)
class UpdatePositionsActivity :
    MvpActivity<ModifyOrderView, ModifyOrderPresenter>(),
    ModifyOrderView {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * The three extra keys written here must match those read back in initData; ORDER_STATE is
     * passed as a Serializable and cast back to OrderAction2.
     */
    object Launcher {
        @JvmStatic
        fun start(
            context: Context,
            state: OrderAction2,
            orderId: String,
            symbolName: String
        ) {
            val intent = Intent(context, UpdatePositionsActivity::class.java)
                .putExtra("ORDER_STATE", state)
                .putExtra("SYMBOL_NAME", symbolName)
                .putExtra("ORDER_ID", orderId)
            context.startActivity(intent)
        }
    }

    /**
     * Kept so pushOrder can check isShowing and avoid stacking a second closed-order dialog when
     * several events arrive for the same order.
     */
    @JvmField var closedOrderDialog: Dialog? = null

    /**
     * Edited values as decimal strings, null meaning no value entered; hasUnsavedChanges and
     * submitUpdate parse them with BigDecimal(String), so a non-null value must be a valid number
     * or those calls throw NumberFormatException.
     */
    @JvmField var takeProfitPrice: String? = null
    @JvmField var stopLossPrice: String? = null
    @JvmField var trailingStopLoss: String? = null
    /**
     * When true, submitUpdate stops before sending if the matching switch is on, and the P/L hint
     * for that input is not written (showCurrencyPair, showOrderResult, showTradeDetail).
     */
    @JvmField var pointDescHidden = false
    @JvmField var stopLossDescHidden = false
    @JvmField var takeProfitDescHidden = false
    /**
     * Set in initData from the intent; pushQuotationInfo and attachPresenter do nothing with
     * quotes while it is null.
     */
    var symbolName: String? = null
    /**
     * Null until showOrderDetails runs; pushOrder, pushQuotationInfo and onBackPressed check for
     * that, but refreshPriceViews and submitUpdate use !! and throw if called earlier.
     */
    @JvmField var orderDetails: OrderDetailsInfo? = null
    var orderState: OrderAction2? = null
    @JvmField var giveUpDialog: Dialog? = null

    override fun getLayout(): Int = R.layout.activity_update_positions

    override fun onBackPressed() {
        // Without loaded order details there is nothing to compare, so back closes at once.
        val details = orderDetails ?: run {
            finish()
            return
        }

        if (hasUnsavedChanges(details)) {
            // Non-cancelable, so the dialog can only be left through its two buttons, both routed
            // to ViewClickListener(this, 1).
            giveUpDialog = DialogUtils.createCenterTwoButtonDialog(
                this,
                getString(R.string.text_hint),
                getString(R.string.ask_give_up_edit),
                getString(R.string.txt_give_up),
                getString(R.string.indicator_btn_save),
                ViewClickListener(this, 1)
            )
            giveUpDialog?.setCancelable(false)
            giveUpDialog?.show()
        } else {
            finish()
        }
    }

    override fun initView() {
        // Paired with unregister in onDestroy; registration stays active for the activity's whole
        // life, so both subscriber methods can fire while it is paused.
        EventBus.getDefault().register(this)
        getView<ZalnotixProfitLossView>(R.id.mplTakeProfit).setViewUsedPosition("modify_position")
        getView<ZalnotixProfitLossView>(R.id.mplStopLoss).setViewUsedPosition("modify_position")
        getView<ZalnotixLotPointView>(R.id.mlpvPointView).setViewUsedPosition("modify_position")
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Synchronized
    fun pushOrder(order: EventBusOrder) {
        val details = orderDetails ?: return
        // Events for any other order are ignored.
        if (order.orderId != details.orderInfo.orderId) return

        // A MODIFY event for this order means the edit went through, so the screen closes without
        // checking the cache.
        if (order.type == OrderAction.MODIFY) {
            finish()
            return
        }

        // For any other event type the order counts as closed when the cache no longer holds it;
        // the isShowing guard keeps repeated events from creating a new dialog each time.
        if (OrderCacheHolder.orderCache.findOrder(details.orderInfo.orderId) == null &&
            closedOrderDialog?.isShowing != true
        ) {
            closedOrderDialog = DialogUtils.createSingleButtonDialog(
                this,
                getString(R.string.text_hint),
                getString(R.string.current_order_closed_prompt),
                getString(R.string.verify_ok_btn),
                MultiClickListener(this, 1)
            )
            closedOrderDialog?.apply {
                setCancelable(false)
                if (!isShowing) show()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun pushQuotationInfo(info: QuotationInfo) {
        // Quotes for other symbols, and quotes that arrive before the order details, are dropped.
        val symbolName = symbolName ?: return
        if (info.symbol != symbolName) return

        val details = orderDetails ?: return
        // Writing the prices into the shared orderDetails is what makes getCurrentNpl and
        // getInfoPrice in refreshPriceViews reflect this quote.
        details.orderInfo.currentSellPrice = info.sellPrice
        details.orderInfo.currentBuyPrice = info.buyPrice

        // reads the net P/L for the new prices; the result is not used
        Objects.toString(details.getCurrentNpl())
        refreshPriceViews()
    }

    fun refreshPriceViews() {
        // Callers must have set orderDetails first; pushQuotationInfo checks it and
        // showOrderDetails assigns it before calling.
        val order = orderDetails!!
        getView<ColorPlTextView>(R.id.tvNetPl).setNumberWithCurrencyCode(
            order.getSymbolCode(),
            order.getCurrentNpl()
        )
        getView<TextView>(R.id.tvCurrentPrice).text = order.getInfoPrice().toPlainString()
    }

    // true when any of take profit, stop loss or trailing stop loss differs from the order
    fun hasUnsavedChanges(details: OrderDetailsInfo): Boolean {
        val takeProfit = details.orderInfo.takeProfitPrice
        val stopLoss = details.orderInfo.stopLossPrice
        val trailingStopLoss = details.orderInfo.trailingStopLossPips

        // Each of the three pairs matches when both sides are null, or both are set and compareTo
        // gives 0, which ignores scale: edited "1.2000" against an order value of 1.2 is no
        // change, while a value on only one side is a change. Any mismatch returns true.
        return !((takeProfitPrice == null && takeProfit == null ||
                (takeProfitPrice != null && takeProfit != null && BigDecimal(
                    takeProfitPrice
                ).compareTo(takeProfit) == 0)) &&
                (
                        stopLossPrice == null && stopLoss == null ||
                                (stopLossPrice != null && stopLoss != null && BigDecimal(
                                    stopLossPrice
                                ).compareTo(
                                    stopLoss
                                ) == 0)) &&
                (
                        this.trailingStopLoss == null && trailingStopLoss == null ||
                                (this.trailingStopLoss != null && trailingStopLoss != null &&
                                        BigDecimal(
                                            this.trailingStopLoss
                                        ).compareTo(
                                            trailingStopLoss
                                        ) == 0)))
    }

    override fun initListener() {
        // Switch and number callbacks for take profit and stop loss are separate handler objects
        // built around this activity; only the trailing-stop point view is handled inline below.
        getView<NewSwitchLayout>(R.id.switchTakeProfit).setListener(
            SwitchListener(this, 2)
        )

        getView<NewSwitchLayout>(R.id.switchStopLoss).setListener(
            MultiCallback(this, 2)
        )

        getView<NewSwitchLayout>(R.id.switchTrailingStopLoss).setListener(ViewCallbackListener(this))

        getView<ZalnotixProfitLossView>(R.id.mplTakeProfit).setNumberListener(
            CallbackHandler(this, 1)
        )

        getView<ZalnotixProfitLossView>(R.id.mplStopLoss).setNumberListener(
            ActivityEventHandler(this)
        )

        getView<ZalnotixLotPointView>(R.id.mlpvPointView).setNumberListener(
            object : ZalnotixLotPointView.NumberListener {
                // Input counts only while the trailing stop switch is on; number must then parse
                // as a decimal, since it goes straight into BigDecimal for the presenter.
                override fun onNumberChanged(number: String?, hide: Boolean) {
                    val switchTrailingStopLoss = getView<
                            NewSwitchLayout
                            >(R.id.switchTrailingStopLoss)
                    if (switchTrailingStopLoss.isChecked) {
                        trailingStopLoss = number
                        pointDescHidden = hide
                        this@UpdatePositionsActivity.getPresenter()
                            .setTrailingStopLoss(BigDecimal(number))
                    }
                }

                // Finishing the edit needs no extra step here; values are taken as they change.
                override fun onEditDone() {}
            }
        )

        // The commit button's handler is ViewClickDispatcher(this, 1).
        getView<TextView>(R.id.tvCommit).setOnClickListener(
            ViewClickDispatcher(this, 1)
        )
    }

    override fun initData() {
        // A missing extra gives null, and the direction label below is then left as laid out.
        orderState = intent.getSerializableExtra("ORDER_STATE") as OrderAction2?
        val stringExtra = intent.getStringExtra("SYMBOL_NAME")
        symbolName = stringExtra
        // Without a symbol the presenter gets no symbol or cached price, and quote events are all
        // dropped.
        if (stringExtra != null) {
            getView<TextView>(R.id.tvSymbolName).text = stringExtra
            presenter.bindSymbol(stringExtra)
            // Seeds the presenter with the last cached quote so prices are available before the
            // first pushed quote.
            OrderCacheHolder.orderCache.quotations[stringExtra]?.let { info ->
                presenter.bindPrice(info.buyPrice, info.sellPrice)
            }
        }

        presenter.bindOrderId(intent.getStringExtra("ORDER_ID"))
        // The result arrives asynchronously via showOrderDetails, or via showMessage("NPE Error")
        // when there is no data.
        presenter.getOrderDetails()

        orderState?.let { state ->
            getView<TextView>(R.id.tvSymbolDirection).text = when {
                state.type == OrderSide.BUY -> getString(R.string.all_buy)
                state.type == OrderSide.SELL -> getString(R.string.all_sell)
                else -> getString(R.string.msg_unknown_type)
            }
        }
    }

    fun submitUpdate() {
        // While a switch is on and its hint is hidden, the entry is treated as not ready: the
        // stored value is written back into the view and nothing is sent.
        if (getView<NewSwitchLayout>(R.id.switchTakeProfit).isChecked && takeProfitDescHidden) {
            getView<ZalnotixProfitLossView>(R.id.mplTakeProfit).setNumber(takeProfitPrice)
            return
        }

        if (getView<NewSwitchLayout>(R.id.switchStopLoss).isChecked && stopLossDescHidden) {
            getView<ZalnotixProfitLossView>(R.id.mplStopLoss).setNumber(stopLossPrice)
            return
        }

        if (getView<NewSwitchLayout>(R.id.switchTrailingStopLoss).isChecked && pointDescHidden) {
            return
        }

        // orderId is always sent, so if nothing changed the map holds only the id.
        val params = HashMap<String, String>()
        params["orderId"] = orderDetails!!.orderInfo.orderId

        // Per field: switch on and value differs from the order, or the order had none, sends the
        // new value; switch on with an equal value omits it; switch off while the order has a
        // value sends "0". Example: order stop loss 1.10, input "1.1000" omits it, "1.05" sends
        // "1.05", switch off sends "0".
        if (getView<NewSwitchLayout>(R.id.switchTakeProfit).isChecked) {
            if (takeProfitPrice != null) {
                orderDetails!!.orderInfo.takeProfitPrice?.let { tp ->
                    if (BigDecimal(takeProfitPrice).compareTo(tp) != 0) params["takeProfitPrice"] =
                        takeProfitPrice.toString()
                } ?: run { params["takeProfitPrice"] = takeProfitPrice.toString() }
            }
        } else if (orderDetails!!.orderInfo.takeProfitPrice != null) {
            params["takeProfitPrice"] = "0"
        }

        if (getView<NewSwitchLayout>(R.id.switchStopLoss).isChecked) {
            if (stopLossPrice != null) {
                orderDetails!!.orderInfo.stopLossPrice?.let { sl ->
                    if (BigDecimal(stopLossPrice).compareTo(sl) != 0) params["stopLossPrice"] =
                        stopLossPrice.toString()
                } ?: run { params["stopLossPrice"] = stopLossPrice.toString() }
            }
        } else if (orderDetails!!.orderInfo.stopLossPrice != null) {
            params["stopLossPrice"] = "0"
        }

        if (getView<NewSwitchLayout>(R.id.switchTrailingStopLoss).isChecked) {
            if (trailingStopLoss != null) {
                orderDetails!!.orderInfo.trailingStopLossPips?.let { tsl ->
                    if (BigDecimal(trailingStopLoss).compareTo(tsl) != 0) params["trailingStopLossPips"] =
                        trailingStopLoss.toString()
                } ?: run { params["trailingStopLossPips"] = trailingStopLoss.toString() }
            }
        } else if (orderDetails!!.orderInfo.trailingStopLossPips != null) {
            params["trailingStopLossPips"] = "0"
        }

        presenter.update(params)
    }

    override fun showMessage(msg: String) {
        // The presenter's "NPE Error" text is shown as a no-data toast and closes the screen,
        // since editing cannot proceed without the order.
        if (msg == "NPE Error") {
            ToastHelper.showToast(getString(R.string.trade_msg_no_data))
            finish()
        } else {
            ToastHelper.showToast(msg)
        }
    }

    override fun hideProgress() {}

    /**
     * Used as the success path: toast the edit-success message and close.
     */
    override fun showModifyLoading() {
        ToastHelper.showToast(getString(R.string.msg_position_edit_success))
        finish()
    }

    override fun showSymbol(price: String?) {
        getView<TextView>(R.id.tvCurrentPrice).text = price
    }

    override fun showOrderResult(code: String, value: String, pip: String) {
        // Stop loss hint is built as prefix + code + value, and cleared to an empty string while
        // its flag hides it.
        val result = if (!stopLossDescHidden) {
            ScreenUtils.getPrefixText(this, getString(R.string.txt_pre_pl)) + code + value
        } else {
            ""
        }
        getView<ZalnotixProfitLossView>(R.id.mplStopLoss).setProfitLossDescInfo(result)
    }

    override fun showOrderDetails(orderInfo: OrderDetailsInfo) {
        orderDetails = orderInfo
        // Share-type instruments show quantity as shares, all others as lots.
        val isUsShare = OrderCache.isUsShare(orderInfo.instrumentInfo.type)
        val info = orderInfo.orderInfo

        // Opening price is shown with the sell price's number of decimals, rounded half up: sell
        // 1.23456 (scale 5) and opening 1.2 give "1.20000".
        getView<TextView>(R.id.tvOpeningPrice).text = info.openingPrice
            .setScale(info.sellPrice.scale(), BigDecimal.ROUND_HALF_UP)
            .toPlainString()

        getView<TextView>(R.id.tvQuantity).text = if (isUsShare) {
            getString(R.string.shares_value, info.quantity.toPlainString())
        } else {
            getString(R.string.lots_value, info.quantity.toPlainString())
        }

        // Leverage 100 is shown as "100X".
        getView<TextView>(R.id.tvCurrentLeverage).text =
            StringBuilder().append(info.leverage.toPlainString()).append("X").toString()

        // Each switch starts on exactly when the order already has that value, matching the
        // baseline hasUnsavedChanges and submitUpdate compare against.
        getView<NewSwitchLayout>(R.id.switchTakeProfit).setChecked(info.takeProfitPrice != null)
        getView<NewSwitchLayout>(R.id.switchStopLoss).setChecked(info.stopLossPrice != null)
        getView<NewSwitchLayout>(R.id.switchTrailingStopLoss).setChecked(info.trailingStopLossPips != null)

        // Works here because orderDetails was assigned at the top of this method.
        refreshPriceViews()
    }

    override fun showModifyResult(result: OrderUpdateResult) {
        val resultMsg = LoginCallback.getResultMessage(this, result)
        // An empty result message means no dialog is shown.
        if (resultMsg.isNotEmpty()) {
            DialogUtils.showMessageDialog(
                this,
                getString(R.string.text_hint),
                resultMsg,
                getString(R.string.verify_ok_btn)
            )
        }
    }

    override fun showTradeDetail(code: String, value: String, pip: String) {
        // Take profit counterpart of showOrderResult, using takeProfitDescHidden.
        val result = if (!takeProfitDescHidden) {
            ScreenUtils.getPrefixText(this, getString(R.string.txt_pre_pl)) + code + value
        } else {
            ""
        }
        getView<ZalnotixProfitLossView>(R.id.mplTakeProfit).setProfitLossDescInfo(result)
    }

    override fun showInstrumentInfo(info: InstrumentInfo?) {}

    override fun showAmount(amount: BigDecimal?) {}

    override fun showCurrencyPair(code: String, value: String) {
        // Unlike the two profit/loss hints, a hidden point hint keeps its previous text instead of
        // being cleared.
        if (!pointDescHidden) {
            val result =
                ScreenUtils.getPrefixText(this, getString(R.string.txt_pre_pl)) + code + value
            getView<ZalnotixLotPointView>(R.id.mlpvPointView).setPointDescInfo(result)
        }
    }

    override fun showLeverageOptions(leverage: Int) {}

    override fun showQuantity(quantity: String?) {
        // A presenter-supplied take profit value is applied only while its switch is on;
        // showStatus does the same for stop loss.
        if (getView<NewSwitchLayout>(R.id.switchTakeProfit).isChecked && quantity != null) {
            getView<ZalnotixProfitLossView>(R.id.mplTakeProfit).setNumber(quantity)
        }
    }

    override fun showOrderSummary(min: BigDecimal?, max: BigDecimal?, step: BigDecimal?, unit: String) {
        // Bounds, step and unit of the trailing stop input come from the presenter.
        getView<ZalnotixLotPointView>(R.id.mlpvPointView).configure(min, max, step, unit)
    }

    override fun showLeverage(symbol: String?) {}

    override fun showPriceRange(topPrice: BigDecimal?, bottomPrice: BigDecimal?) {}

    override fun showStatus(price: String?) {
        if (getView<NewSwitchLayout>(R.id.switchStopLoss).isChecked && price != null) {
            getView<ZalnotixProfitLossView>(R.id.mplStopLoss).setNumber(price)
        }
    }

    override fun showPositionDetail(chance: Int, min: BigDecimal?, max: BigDecimal?, value: BigDecimal?) {
        // Take profit input limits; showMarginDetail sets the same for stop loss.
        getView<ZalnotixProfitLossView>(R.id.mplTakeProfit).setLimits(chance, min, max, value)
    }

    override fun showMarginDetail(chance: Int, min: BigDecimal?, max: BigDecimal?, value: BigDecimal?) {
        getView<ZalnotixProfitLossView>(R.id.mplStopLoss).setLimits(chance, min, max, value)
    }

    override fun showSlTpError(sl: String?, tp: String?) {}

    override fun showPriceLimits(buy: PriceLimitInfo?, sell: PriceLimitInfo?, side: OrderSide?) {}

    override fun attachPresenter() {
        super.attachPresenter()
        val symbol = symbolName
        // Quotes are requested only when a symbol is known and the socket is connected; otherwise
        // nothing is dispatched here.
        if (symbol != null && WebSocketManager2.getInstance().isConnected) {
            QuotationDispatcher.instance.dispatch(symbol)
        }
    }

    override fun onClick(view: View?) {}

    /**
     * Maps view id to view so repeated getView calls skip findViewById.
     */
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    fun findViewCached(id: Int): View? {
        // When findViewById returns null, the non-local return exits before getOrPut stores
        // anything, so missing ids are not cached and are looked up again next time.
        return viewCache.getOrPut(id) {
            findViewById<View>(id) ?: return null
        }
    }

    /**
     * The cast is unchecked; the type argument the caller chooses is trusted, and a mismatch fails
     * where the view is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> getView(id: Int): T = findViewCached(id) as T
}
