/*
 * Runs the screen for opening a position on one symbol: initData reads the symbol and direction
 * from the intent, seeds the views from OrderCacheHolder's cached quotation and balance, and binds
 * symbol, prices and direction to the presenter. initListener feeds lot, pending-price,
 * take-profit and stop-loss edits into presenter setters, and the presenter answers through the
 * CreateOrderView show* callbacks, which mostly just write into views. limitPriceText is shared
 * state: showSymbol fills it with the live price while the pending switch is off, and the price
 * view fills it with the user's price while it is on. showInstrumentInfo configures the lot view
 * only once that text is non-empty, and showCreatedOrder keeps the order in createdOrder for
 * checkPosition and setTpAfter to read later.
 */
package com.zalnotix.module.trade.position.view

import app.trade.click.ActionClickListener
import app.trade.click.BoundCallbacks
import androidx.room.ssWssWsWWw_2
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.bridge.MathUtils2
import app.trade.click.LeveragePopShowListener
import app.trade.click.SelectLeverageClickListener
import app.trade.click.ClickActionHandler
import app.dialog2.DialogClickListener
import kotlin.jvm.internal.Ref
import app.trade.click.ActivityCallbackHandler
import app.trade.click.BuyLimitSwitchListener
import chart.indicator.KlineCciFactory
import com.orhanobut.hawk.Hawk
import com.zalnotix.module.base.mvp.MVP
import com.zalnotix.module.base.ui.activity.MvpActivity
import com.zalnotix.module.core.socket.WebSocketManager2
import com.zalnotix.module.trade.R
import com.zalnotix.module.trade.dialog.OpenPositionSuccessDialog
import com.zalnotix.module.trade.market.model.PriceLimitInfo
import com.zalnotix.module.trade.position.presenter.CreateOrderPresenter
import com.zalnotix.module.trade.trade.model.InstrumentInfo
import com.zalnotix.module.trade.trade.model.OrderDetailsInfo
import com.zalnotix.module.trade.trade.model.OrderInfo
import com.zalnotix.module.trade.trade.model.OrderSuccessParam
import com.zalnotix.module.trade.widgets.LeveragePop
import com.zalnotix.module.trade.widgets.ZalnotixBuySellView
import com.zalnotix.module.trade.widgets.ZalnotixLotPointView
import com.zalnotix.module.trade.widgets.ZalnotixPriceView
import com.zalnotix.module.trade.widgets.ZalnotixProfitLossView
import com.zalnotix.module.trade.widgets.NewSwitchLayout
import com.zalnotix.module.trade.widgets.TradePeriodStatusView
import app.trade.config.OrderCache
import app.trade.config.OrderCacheHolder
import app.trade.config.QuotationDispatcher
import app.handlers.DialogUtils
import app.handlers.LocaleHelper
import app.handlers.ScreenUtils
import handlers.StrategyActivityHandler
import java.math.BigDecimal
import java.math.BigInteger
import java.text.DecimalFormat
import java.util.LinkedHashMap
import app.trade.order.OrderAction2
import app.trade.order.OrderSide
import app.trade.order.OrderStatus
import app.event.StatusEvent
import app.trade.order.StopType
import app.order.presenter.CreateOrderPresenter2
import app.order.presenter.CreateOrderView

/**
 * The annotation names CreateOrderPresenter, while the class is typed against
 * CreateOrderPresenter2, so every presenter call below goes through the CreateOrderPresenter2
 * type.
 */
@MVP(CreateOrderPresenter::class)
class OpenPositionActivity : MvpActivity<CreateOrderView, CreateOrderPresenter2>(), CreateOrderView {
    // 当前价格文本：限价模式下为快速置价，否则为实时行情价
    @JvmField var limitPriceText: String? = null
    // 用户在快速置价中是否手动编辑过
    @JvmField var limitPriceDirty = false
    /**
     * True while the take-profit switch is off; showTradeDetail then writes an empty description
     * into the take-profit view.
     */
    @JvmField var takeProfitHidden = false

    /**
     * True while the stop-loss switch is off; showOrderResult then writes an empty description
     * into the stop-loss view.
     */
    @JvmField var stopLossHidden = false
    /**
     * Stays null until the presenter calls showInstrumentInfo.
     */
    @JvmField var instrumentInfo: InstrumentInfo? = null
    /**
     * Lot parsed from the lot view; it is null whenever the view's text is not a number.
     */
    @JvmField var quantity: BigDecimal? = null
    @JvmField var lastQuantityText: String? = null
    /**
     * Records whether the latest lot change came from the user.
     */
    @JvmField var lotEdited = false
    /**
     * Read from the intent and never changed here; a null value gives the unknown-type title and
     * leaves the open button's selected state untouched.
     */
    @JvmField var orderDirection: OrderSide? = null
    /**
     * Seeded from the order cache and replaced by showLeverageOptions; the value 1 locks the
     * pending switch on in initData.
     */
    @JvmField var symbolTradeStatus = 0
    /**
     * Replaced by the instrument's leverage in showInstrumentInfo; the presenter receives 1
     * whenever this is null.
     */
    @JvmField var currentLeverage: Int? = 1
    /**
     * More than one entry enables the leverage picker and shows its arrow.
     */
    @JvmField var leverageList: List<Int>? = null
    @JvmField var symbol: String? = null
    @JvmField var instrumentName: String? = null
    // 下单价格类型
    @JvmField var orderPriceType: StopType? = null
    // 下单成功的订单, 成功弹窗的按钮由它打开持仓或修改页
    var createdOrder: OrderInfo? = null

    // View 缓存，避免重复 findViewById
    val viewCache = LinkedHashMap<Int, View>()

    override fun getLayout(): Int {
        return R.layout.activity_open_position
    }

    /**
     * Every listener either pushes the new value into the presenter or hands the event to a helper
     * built with this activity, so the presenter always holds the latest input.
     */
    override fun initListener() {
        // 维持保证金说明点击
        (findCachedView(R.id.tvMaintenanceMarginDesc) as TextView).setOnClickListener {
            presenter.calculateMaxMargin()
            ClickActionHandler(this, 0).onClick(it) // the explanation of the margin
        }
        // 买卖按钮
        (findCachedView(R.id.mbsvBuySellView) as ZalnotixBuySellView).setOnBuySellListener(StrategyActivityHandler(this))
        // 点击杠杆弹出框
        (findCachedView(R.id.tvCurrentLever) as TextView).setOnClickListener(SelectLeverageClickListener(this, 0))
        // 修改手数
        (findCachedView(R.id.mlpvLotView) as ZalnotixLotPointView).setNumberListener(object :
                ZalnotixLotPointView.NumberListener {
            override fun onNumberChanged(number: String, byUser: Boolean) {
                lotEdited = byUser

                // A non-numeric lot string leaves the quantity null, which blocks the order; the
                // presenter keeps its last quantity.
                quantity = number.toBigDecimalOrNull()
                quantity?.let { presenter.setQuantity(it) }
            }
            override fun onEditDone() {
            }
        })
        (findCachedView(R.id.switchBuyLimit) as NewSwitchLayout).setCoverViewClickListener {
            presenter.getPriceRange()
        }
        (findCachedView(R.id.switchBuyLimit) as NewSwitchLayout).setListener { checked ->
            // the pending switch's listener: presenter (default pending price, order status), title, button
            BuyLimitSwitchListener(this).onCheckedChange(checked)
            // The limit view and the lot view take the switch state as their selected state, so
            // their styling follows pending mode.
            findCachedView(R.id.mpvLimitView)?.isSelected = checked
            findCachedView(R.id.mlpvLotView)?.isSelected = checked
        }
        (findCachedView(R.id.mpvLimitView) as ZalnotixPriceView).setNumberListener(object : ZalnotixPriceView.PriceNumberListener {
            override fun onNumberChanged(number: String, orderPriceType: StopType, byUser: Boolean) {
                // The dirty flag and the price type are updated on every change, but the price
                // reaches limitPriceText and the presenter only while the pending switch is on.
                limitPriceDirty = byUser
                this@OpenPositionActivity.orderPriceType = orderPriceType
                if ((findCachedView(R.id.switchBuyLimit) as NewSwitchLayout).isChecked()) {
                    // Negative input is clamped, so "-1.5" is stored as "0" and neither BigDecimal
                    // nor the presenter ever receives a negative price.
                    limitPriceText = if (number.startsWith("-")) {
                        "0"
                    } else {
                        number
                    }

                    val lotView = findCachedView(R.id.mlpvLotView) as ZalnotixLotPointView
                    // The lot view measures its description against the pending price; refreshDesc
                    // is skipped while the lot view reports an error.
                    lotView.currentValue = BigDecimal(limitPriceText)
                    if (!lotView.showError) {
                        lotView.refreshDesc()
                    }
                    // The presenter gets the same clamped value that was written to
                    // limitPriceText.
                    presenter.setOrderPrice(BigDecimal(limitPriceText))
                }
            }

            override fun onInputCommitted() {
            }
        })
        (findCachedView(R.id.switchTakeProfit) as NewSwitchLayout).setListener { checked ->
            takeProfitHidden = !checked
            ActivityCallbackHandler(this).onCheckedChange(checked) // the presenter fills in a default take profit
            // GONE rather than INVISIBLE, so the layout closes the space of a hidden take-profit
            // panel.
            findCachedView(R.id.mplTakeProfit)?.visibility = if (checked) View.VISIBLE else View.GONE
        }
        (findCachedView(R.id.mplTakeProfit) as ZalnotixProfitLossView).setNumberListener(BoundCallbacks(this))
        (findCachedView(R.id.switchStopLoss) as NewSwitchLayout).setListener { checked ->
            stopLossHidden = !checked
            KlineCciFactory(this).onCheckedChange(checked) // the presenter fills in a default stop loss
            // As with take profit, a hidden stop-loss panel takes no space.
            findCachedView(R.id.mplStopLoss)?.visibility = if (checked) View.VISIBLE else View.GONE
        }
        (findCachedView(R.id.mplStopLoss) as ZalnotixProfitLossView).setNumberListener(ssWssWsWWw_2(this))

        (findCachedView(R.id.tvOpenPositionBtn) as TextView).setOnClickListener(ActionClickListener(this, 0))
        (findCachedView(R.id.ivBack) as ImageView).setOnClickListener {
            finish()
        }
    }

    /**
     * Intent values must be read first, because updateTitle and the presenter bindings below
     * depend on symbol and orderDirection; the balance line is written whether or not a symbol was
     * passed.
     */
    override fun initData() {
        symbol = intent.getStringExtra("param_symbol")
        // A missing extra casts to null, which leaves orderDirection null.
        orderDirection = intent.getSerializableExtra("param_order_direction") as OrderSide?
        symbol?.let { sym ->
            val qd = OrderCacheHolder.orderCache.quotations[sym]
            symbolTradeStatus = OrderCacheHolder.orderCache.getStatusValue(sym)
            // 修改标题
            updateTitle()
            (findCachedView(R.id.tsvSymbolStatus) as TradePeriodStatusView).setStatus(symbolTradeStatus)

            // 绑定交易标的
            presenter.bindSymbol(sym)
            // Without a cached quotation, the buy/sell view, the price and direction bindings and
            // the pending lock for status 1 are all skipped, while bindSymbol and getOrderDetails
            // still run.
            if (qd != null) {
                (findCachedView(R.id.mbsvBuySellView) as ZalnotixBuySellView).setQuoteData(
                        qd.buyPrice, qd.sellPrice, orderDirection, symbolTradeStatus)
                // 绑定实时买入卖出价
                presenter.bindPrice(qd.buyPrice, qd.sellPrice)
                presenter.bindOrderDirection(orderDirection)

                // 状态为 1 时只能挂单
                if (symbolTradeStatus == 1) {
                    (findCachedView(R.id.switchBuyLimit) as NewSwitchLayout?)?.let {
                        it.setChecked(true)
                        // Locking the switch keeps a status-1 symbol in pending mode, since the
                        // user cannot turn it off.
                        it.setSwitchClickable(false)
                    }
                }
                updateOpenButtonState()
            }
            presenter.getOrderDetails()
        }
        // 可用余额
        val bal = OrderCacheHolder.orderCache.balance
        val tvAvailBalance = findCachedView(R.id.tvAvailBalance) as TextView
        tvAvailBalance.text = if (bal != null)
            // For example, an available balance of 1234.567 is truncated by ROUND_DOWN to 1234.56,
            // formatted as "1,234.56" and prefixed with the currency code; with no cached balance
            // the text is empty.
            String.format("%s%s", bal.currencyCode, DecimalFormat("#,##0.00").format(bal.availableBalance.setScale(2, BigDecimal.ROUND_DOWN)))
        else
            ""
    }

    /**
     * Chinese locales get their own separator and all others get ": "; each input widget is tagged
     * with "open_position" as the place where it is used.
     */
    override fun initView() {
        (findCachedView(R.id.tvAvailBalanceDesc) as TextView).text =
                ScreenUtils.formatLabel(this, getString(R.string.hint_available_head))
        (findCachedView(R.id.tvColon) as TextView).text = if (LocaleHelper.isChinese(this)) "\uff1a" else ": "
        (findCachedView(R.id.mlpvLotView) as ZalnotixLotPointView).setViewUsedPosition("open_position")
        (findCachedView(R.id.mpvLimitView) as ZalnotixPriceView).setViewUsedPosition("open_position")
        (findCachedView(R.id.mplTakeProfit) as ZalnotixProfitLossView).setViewUsedPosition("open_position")
        (findCachedView(R.id.mplStopLoss) as ZalnotixProfitLossView).setViewUsedPosition("open_position")
    }

    /**
     * SELL selects the button and BUY deselects it; for a null direction the previous state stays.
     */
    fun updateOpenButtonState() {
        if (orderDirection == OrderSide.SELL) {
            (findCachedView(R.id.tvOpenPositionBtn) as TextView).isSelected = true
        } else if (orderDirection == OrderSide.BUY) {
            (findCachedView(R.id.tvOpenPositionBtn) as TextView).isSelected = false
        }
    }

    fun updateTitle() {
        // For example, with BUY, symbol "ABC" and the switch off, the title reads the buy string
        // plus " ABC" and the subtitle shows the market-price string in parentheses.
        val titleResId = when (orderDirection) {
            OrderSide.BUY -> R.string.all_buy
            OrderSide.SELL -> R.string.all_sell
            else -> R.string.msg_unknown_type
        }
        val typeResId = when (orderDirection) {
            OrderSide.BUY -> R.string.set_pending_buy
            OrderSide.SELL -> R.string.set_pending_sell
            else -> R.string.order_set_pending
        }
        (findCachedView(R.id.switchBuyLimit) as NewSwitchLayout).setTitle(getString(typeResId))
        // The subtitle follows the switch alone, even when symbolTradeStatus is 1. The switch is
        // forced on for that status in initData, so the two agree there.
        val isPending = symbolTradeStatus == 1 || (findCachedView(R.id.switchBuyLimit) as NewSwitchLayout).isChecked()
        val title = getString(if ((findCachedView(R.id.switchBuyLimit) as NewSwitchLayout).isChecked()) R.string.title_orders else R.string.order_market_price)
        (findCachedView(R.id.tvTitle) as TextView).text = "${getString(titleResId)} $symbol"
        (findCachedView(R.id.tvSubTitle) as TextView).text = "($title)"
    }

    /**
     * The new status is stored so later checks use it, and it is passed to the status view and to
     * the buy/sell view.
     */
    override fun showLeverageOptions(symbolStatus: Int) {
        symbolTradeStatus = symbolStatus
        (findCachedView(R.id.tsvSymbolStatus) as TradePeriodStatusView).setStatus(symbolStatus)
        // 更新买卖按钮的交易状态
        (findCachedView(R.id.mbsvBuySellView) as ZalnotixBuySellView).setSymbolTradeStatus(symbolStatus)
    }

    /**
     * Live prices only replace limitPriceText while the switch is off, so a price the user typed
     * in pending mode is never overwritten by the feed.
     */
    override fun showSymbol(price: String) {
        if (!(findCachedView(R.id.switchBuyLimit) as NewSwitchLayout).isChecked()) {
            limitPriceText = price
            val lotView = findCachedView(R.id.mlpvLotView) as ZalnotixLotPointView
            lotView.currentValue = BigDecimal(limitPriceText)
            if (!lotView.showError) {
                lotView.refreshDesc()
            }
        }
    }

    /**
     * The quantity label says shares for US-share instrument types and lots for everything else.
     */
    override fun showInstrumentInfo(info: InstrumentInfo) {
        this.instrumentInfo = info
        (findCachedView(R.id.tvQuantityDesc) as TextView).text = (getString(R.string.hint_quantity) + "(" + (if (OrderCache.isUsShare(info.type)) getString(R.string.shares) else getString(R.string.lots)) + ")")
        // 绑定手数取值范围
        instrumentInfo?.let { instrument ->
            // 基于当前价格文本
            val baseStr = limitPriceText
            // The lot view is configured only when a base price exists, because its currentValue
            // is built from limitPriceText.
            if (!baseStr.isNullOrEmpty()) {
                val lpv = findCachedView(R.id.mlpvLotView) as ZalnotixLotPointView
                val basePrice = BigDecimal(limitPriceText)
                lpv.instrumentInfo = instrument
                lpv.currentValue = basePrice
                // 精度取最小交易量的小数位，最多两位
                lpv.precision = instrument.minTradingQuantity?.let { MathUtils2.decimalPlaces(it) }
                        ?: BigDecimal(0.01).scale()
                // When the minimum quantity is absent, BigDecimal(0.01) made from a double has a
                // long binary expansion with a large scale, so this cap at 2 is what yields two
                // decimal places.
                lpv.precision = Math.min(lpv.precision, 2)
                // 设置步长，若为空用默认0.01
                lpv.increment = instrument.stepLot?.stripTrailingZeros() ?: BigDecimal("0.01")
                // 设置最大/最小手数
                lpv.maxLots = BigDecimal(instrument.maxTradingQuantity?.stripTrailingZeros()?.toPlainString()
                        ?: "1000")
                lpv.minLots = instrument.minTradingQuantity?.stripTrailingZeros() ?: BigDecimal("0.01")
                // The minimum is zero at the chosen scale, so a precision of 2 gives 0.00.
                lpv.minValue = BigDecimal(BigInteger.ZERO, lpv.precision)
                // The input ceiling depends on the lot maximum: a maximum of 50 allows up to
                // 99.99, and a maximum of 500 allows up to 999.
                lpv.maxValue = BigDecimal(if (lpv.maxLots.toDouble() < 100.0) "99.99" else "999")
                // 设置默认手数
                lpv.numberText = instrument.defaultTradingQuantity?.setScale(lpv.precision, BigDecimal.ROUND_UP)?.toPlainString()
                        ?: "0.01"
                Log.e("sdfsdfs", "" + lpv.precision + "  " + lpv.numberText)
                // The input filter and key listener are rebuilt only after precision and limits
                // are assigned; then the default number is applied and the description redrawn.
                lpv.updateInputFilter()
                lpv.updateKeyListener()
                lpv.setNumber(lpv.numberText)
                lpv.refreshDesc()
            }
        }

        instrumentInfo?.let {
            currentLeverage = it.getInstrumentLeverage()
            leverageList = it.getLeverageList()
            leverageList?.let { levers ->
                if (levers.size > 1) {
                    // 多档位可下拉
                    (findCachedView(R.id.tvCurrentLever) as TextView).isEnabled = true
                    // setCompoundDrawables uses the drawable's own bounds, so the bounds are set
                    // first; a drawable without bounds would not be drawn.
                    val drawable =
                            resources.getDrawable(R.drawable.icon_arrow_down)
                    drawable.setBounds(0, 0, drawable.minimumWidth,
                            drawable.minimumHeight) //设置边界
                    (findCachedView(R.id.tvCurrentLever) as TextView)
                            .setCompoundDrawables(null, null, drawable, null)
                } else {
                    (findCachedView(R.id.tvCurrentLever) as TextView).isEnabled = false
                    (findCachedView(R.id.tvCurrentLever) as TextView).setTextColor(ContextCompat.getColor(this, R.color.textCaption))
                    (findCachedView(R.id.tvCurrentLever) as TextView)
                            .setCompoundDrawables(null, null, null, null)
                }
            }
            // The presenter needs the leverage even when it is null, so it falls back to 1 here.
            presenter.setCurrentLeverage(currentLeverage ?: 1)
            (findCachedView(R.id.tvCurrentLever) as TextView).text = "${currentLeverage}X"
            // The popup is limited to instruments where isPartOvernight is true, and Hawk persists
            // the "first_instrument" flag, so it appears for the first such instrument and not
            // again while that stored value remains.
            if (it.isPartOvernight() && !Hawk.get<Boolean>("first_instrument", false)) {
                LeveragePop(this).run {
                    setOnPopupWindowShowListener(LeveragePopShowListener(
                        this@OpenPositionActivity,
                        this
                    ))
                    linkTo(findCachedView(R.id.mViewAnchor))
                            .showPopupWindow(findCachedView(R.id.mViewAnchor))
                }
                Hawk.put("first_instrument", true)
            }
        }
    }

    override fun showLeverage(leverage: String?) {
    }

    override fun showOrderSummary(lot: BigDecimal?, amount: BigDecimal?, margin: BigDecimal?, currencyCode: String?) {
    }

    override fun showCurrencyPair(base: String?, quote: String?) {
    }

    /**
     * createdOrder is stored before the dialog opens so that the later callbacks can read it; a
     * pending order reports the user's price, and a market order reports the order's opening
     * price.
     */
    override fun showCreatedOrder(orderInfo: OrderInfo) {
        createdOrder = orderInfo
        val symbol = orderInfo.instrumentSymbol
        val openPositionDirection = orderInfo.type
        val price = if ((findCachedView(R.id.switchBuyLimit) as NewSwitchLayout).isChecked()) BigDecimal(limitPriceText!!)
            else orderInfo.openingPrice
        val lot = orderInfo.quantity
        val orderId = orderInfo.orderId
        val isPendingOrder = (findCachedView(R.id.switchBuyLimit) as NewSwitchLayout).isChecked()
        val leverage = orderInfo.leverage
        val tvRealMMargin = findCachedView(R.id.tvRealMMargin) as TextView
        // This is whatever showSlTpError last wrote into the margin view, a margin figure together
        // with its currency code.
        val currencyCode = tvRealMMargin.text.toString()
        val isSuccess = true
        val param =  OrderSuccessParam(symbol, openPositionDirection, price, lot, orderId, isPendingOrder, isSuccess, leverage, currencyCode)
        val dialog = OpenPositionSuccessDialog()
        val bundle =  Bundle().apply {
            putSerializable("param_arg", param)
        }
        dialog.setArguments(bundle)
        // Dismissing the dialog closes this screen.
        dialog.setOnDialogDismissListener {
            finish()
        }
        dialog.show(supportFragmentManager, "PageOpenSuccessDialog")
    }

    override fun showOrderDetails(orderInfo: OrderDetailsInfo?) {
    }

    override fun hideProgress() {
    }

    /**
     * Writes the stop-loss description as the formatted label followed by code and value, so "USD"
     * and "12.50" give the label plus "USD12.50"; pip is not used.
     */
    override fun showOrderResult(code: String, value: String, pip: String) {
        (findCachedView(R.id.mplStopLoss) as ZalnotixProfitLossView).setProfitLossDescInfo(
            if (!stopLossHidden) "${ScreenUtils.formatLabel(this, getString(R.string.txt_pre_pl))}$code$value"
            else ""
        )
    }

    /**
     * Works like showOrderResult, but for the take-profit panel and gated by takeProfitHidden.
     */
    override fun showTradeDetail(code: String, value: String, pip: String) {
        (findCachedView(R.id.mplTakeProfit) as ZalnotixProfitLossView).setProfitLossDescInfo(
                if (!takeProfitHidden) "${ScreenUtils.formatLabel(this@OpenPositionActivity, getString(R.string.txt_pre_pl))}$code$value"
                else ""
        )
    }

    /**
     * Take-profit limits go to the take-profit panel, and showMarginDetail sends the stop-loss
     * limits to the stop-loss panel.
     */
    override fun showPositionDetail(type: Int, max: BigDecimal, min: BigDecimal, difference: BigDecimal) {
        (findCachedView(R.id.mplTakeProfit) as ZalnotixProfitLossView).setLimits(type, max, min, difference)
    }

    override fun showMarginDetail(type: Int, max: BigDecimal, min: BigDecimal, difference: BigDecimal) {
        (findCachedView(R.id.mplStopLoss) as ZalnotixProfitLossView).setLimits(type, max, min, difference)
    }

    override fun showPriceRange(buyPrice: BigDecimal, sellPrice: BigDecimal) {
        (findCachedView(R.id.mbsvBuySellView) as ZalnotixBuySellView).let {
            it.buyPrice = buyPrice
            it.sellPrice = sellPrice
            // toPlainString keeps small prices out of exponent form, so 1E-5 shows as 0.00001.
            it.buyPriceText.text = buyPrice.toPlainString()
            it.sellPriceText.text = it.sellPrice.toPlainString()
        }
    }

    /**
     * Only the margin text is used; the message argument is ignored.
     */
    override fun showSlTpError(message: String, marginWithCurrencyCode: String) {
        (findCachedView(R.id.tvRealMMargin) as TextView).text = marginWithCurrencyCode
    }


    /**
     * Both limits go to the price view together; the orderDirection parameter is not used.
     */
    override fun showPriceLimits(
        buyUpperLimit: PriceLimitInfo,
        sellLowerLimit: PriceLimitInfo,
        orderDirection: OrderSide
    ) {
        (findCachedView(R.id.mpvLimitView) as ZalnotixPriceView).setPriceLimits(buyUpperLimit, sellLowerLimit)
    }

    override fun showAmount(limitPrice: BigDecimal) {
        (findCachedView(R.id.mpvLimitView) as ZalnotixPriceView).setCurrentPrice(limitPrice)
    }

    /**
     * Puts the number into the stop-loss panel, and showQuantity puts it into the take-profit
     * panel.
     */
    override fun showStatus(number: String) {
        (findCachedView(R.id.mplStopLoss) as ZalnotixProfitLossView).setNumber(number)
    }

    override fun showQuantity(number: String) {
        (findCachedView(R.id.mplTakeProfit) as ZalnotixProfitLossView).setNumber(number)
    }

    /**
     * Builds and shows a two-button prompt offering a deposit, using the shared normal-buttons
     * layout.
     */
    override fun hideOrderCreating() {
        val dialog = Ref.ObjectRef<Dialog>()
        val title = getString(R.string.text_hint)
        val content = getString(R.string.tip_take_in_money_message)
        val cancel = getString(R.string.all_cancel)
        val commit = getString(R.string.tip_take_in_money)
        // The listener reads the dialog holder at click time, so it sees normalDialog, which is
        // assigned below. Both buttons dismiss the dialog; "deposit" also opens the deposit entry.
        val listener = DialogClickListener(this, dialog, 1)
        val normalDialog = Dialog(this, com.zalnotix.module.base.R.style.AlertDialogStyle)
        val view = LayoutInflater.from(this)
                .inflate(com.zalnotix.module.base.R.layout.dialog_buttons_normal, null, false)
        normalDialog.setContentView(view)
        val window: Window? = normalDialog.window
        if (window != null) {
            // 弹窗宽度为屏幕宽度的 4/5
            DialogUtils.applyDialogWindow(window, normalDialog, ScreenUtils.getScreenWidth() * 4 / 5)
        }
        val tvTitle = view.findViewById<TextView>(com.zalnotix.module.base.R.id.tvTitle)
        val tvContent = view.findViewById<TextView>(com.zalnotix.module.base.R.id.tvNormalContent)
        val tvCancel = view.findViewById<TextView>(com.zalnotix.module.base.R.id.tvCancel)
        val tvCommit = view.findViewById<TextView>(com.zalnotix.module.base.R.id.tvCommit)
        tvTitle.text = title
        tvContent.text = content
        tvCancel.text = cancel
        tvCommit.text = commit
        tvCancel.setOnClickListener(listener)
        tvCommit.setOnClickListener(listener)
        dialog.element = normalDialog
        if (!normalDialog.isShowing) {
            normalDialog.show()
        }
    }

    /**
     * A quotation dispatch for the symbol is requested only when the socket is already connected,
     * and nothing is requested while symbol is still null.
     */
    override fun attachPresenter() {
        super.attachPresenter()
        symbol?.let {
            if (WebSocketManager2.getInstance().isConnected()) {
                QuotationDispatcher.instance.dispatch(it)
            }
        }
    }

    override fun onClick(view: View?) {
    }

    /**
     * 获取缓存的 View，若无则 findViewById 并缓存
     */
    fun findCachedView(id: Int): View? {
        // Null lookups are not cached, so an absent id is searched again on every call; call sites
        // that cast with "as TextView" throw on null, while the "?." call sites tolerate it.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    /**
     * The success dialog's "view position": the main screen's positions tab, on its pending-orders
     * page for a pending order and on open positions otherwise. This screen closes.
     */
    fun checkPosition() {
        // Without a created order the status check is false, so the detail sent is 0, the
        // open-positions page.
        StatusEvent.emitWithDetail(2, if (createdOrder?.status == OrderStatus.PENDING) 1 else 0)
        finish()
    }

    /**
     * The success dialog's "set take profit": the new order's modify screen (the pending-order one
     * for a pending order). Nothing happens before an order was created.
     */
    fun setTpAfter() {
        val order = createdOrder ?: return
        // BUY gives EditOpenBuy, and any other side gives EditOpenSell.
        val action = if (order.type == OrderSide.BUY) OrderAction2.EditOpenBuy else OrderAction2.EditOpenSell
        if (order.status == OrderStatus.PENDING) {
            EditPendingOrderActivity.start(this, action, order.orderId, order.instrumentSymbol)
        } else {
            UpdatePositionsActivity.Launcher.start(this, action, order.orderId, order.instrumentSymbol)
        }
        finish()
    }

    /**
     * The success dialog's guide for a figure it shows; step 3 is the maintenance margin, the only
     * one it asks for, and shows what margin is.
     */
    fun initGuideLayer(step: Int) {
        // Every other step is ignored.
        if (step == 3) {
            DialogUtils.showMessageDialog(this, getString(R.string.text_hint),
                getString(R.string.margin_detail_desc), getString(R.string.verify_ok_btn))
        }
    }

    companion object {
        const val NONE_VALUE = 0
    }
}
