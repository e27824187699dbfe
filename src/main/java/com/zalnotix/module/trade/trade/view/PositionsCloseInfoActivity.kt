/*
 * Displays one closed position: initView reads the "orderId" and "symbol" extras and sets the
 * static labels, initData asks the presenter to load the details, and the presenter's callback
 * showOrderDetails writes each value into its view. The load starts only when both extras are
 * non-empty. showOrderDetails builds its strings from the order info, the instrument's currency
 * symbol, the account mode from ServiceRegistry, and the display-name pair from OrderCacheHolder's
 * cache. It also keeps the received details in orderDetails. The other view callbacks here,
 * showInstrumentInfo, showQuotation, showMessage and onClick, have empty bodies.
 */
package com.zalnotix.module.trade.trade.view

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.DialogClickHandler
import app.handlers.DateUtils
import app.order.presenter.QuotationPresenter
import app.order.presenter.QuotationView2
import app.trade.cancelorder.OrderClickListener
import app.trade.config.OrderCache
import app.trade.config.OrderCacheHolder
import currency.CurrencyType
import app.trade.order.OrderSide
import com.zalnotix.module.base.mvp.MVP
import com.zalnotix.module.base.ui.activity.MvpActivity
import com.zalnotix.module.core.widgets.ColorPlTextView
import com.zalnotix.module.trade.R
import com.zalnotix.module.trade.market.model.QuotationInfo
import com.zalnotix.module.trade.position.presenter.OrderDetailsPresenter
import com.zalnotix.module.trade.trade.model.InstrumentInfo
import com.zalnotix.module.trade.trade.model.OrderDetailsInfo
import service.registry.ServiceRegistry
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * Shows the details of a closed position. Labels and intent extras are set up in initView, the
 * fetch starts in initData, and the fields are filled in showOrderDetails.
 */
@MVP(OrderDetailsPresenter::class)
class PositionsCloseInfoActivity : MvpActivity<QuotationView2, QuotationPresenter>(), QuotationView2 {

    companion object {
        const val INVALID_ID = 0
    }

    /**
     * Stays null unless a delivered order has company events.
     */
    @JvmField
    var companyEventAdapter: CompanyEventAdapter? = null
    /**
     * Filled from the "symbol" intent extra in initView and bound to the presenter in initData.
     */
    @JvmField
    var symbol: String? = null
    @JvmField
    var orderId: String? = null
    /**
     * Holds the most recent details passed to showOrderDetails.
     */
    @JvmField
    var orderDetails: OrderDetailsInfo? = null

    override fun getLayout(): Int {
        return R.layout.act_entry_order_close_info
    }

    override fun showInstrumentInfo(info: InstrumentInfo) {

    }

    /**
     * Each call rewrites the text fields, but the company-event list is set up only when events
     * exist, so a list from an earlier call stays if a later call has none.
     */
    override fun showOrderDetails(info: OrderDetailsInfo) {
        this.orderDetails = info
        val details = info
        // 	产品
        val instrument = details.instrumentInfo
        // 订单
        val order = details.orderInfo
        val cache =
            app.trade.config.OrderCacheHolder.orderCache
        // Picks the shares wording rather than the lots wording for the quantity further down.
        val isUsShare =
            app.trade.config.OrderCache.isUsShare(instrument.type)
        // 订单ID
        val orderIdView = findViewById<View>(R.id.tvOrderId) as TextView
        orderIdView.setText(details.orderInfo.orderId)
        // 订单类型
        val orderDirectionId: Int
        // Any side other than BUY or SELL shows the unknown-type string.
        if (details.orderInfo.type == OrderSide.BUY) {
            orderDirectionId = R.string.all_buy
        } else if (details.orderInfo.type == OrderSide.SELL) {
            orderDirectionId = R.string.all_sell
        } else {
            orderDirectionId = R.string.msg_unknown_type
        }
        val sbOrderDirection = resources.getText(orderDirectionId)
        val orderDirection = findViewById<View>(R.id.tvOrderDirection) as TextView
        orderDirection.setText(sbOrderDirection.toString())

        // toPlainString avoids exponent form, so a leverage stored as 1E+1 shows as "10X".
        val leverage = details.orderInfo.leverage.toPlainString() + "X"
        val leverageView = findViewById<View>(R.id.tvCurrentLeverage) as TextView
        leverageView.setText(leverage)
        val symbol = intent.getStringExtra("symbol")
        // Only the first element of the pair is used, as the name handed to assembleCompanyEvents.
        val nameValue = cache.getDisplayNamePair(symbol).first
        // Puts the currency symbol directly before closeValue, with no space and no rounding.
        val sbCloseValue = CurrencyType.valueOf(details.instrumentInfo.currencyCode).symbol + details.closeValue
        val symbolView = findViewById<View>(R.id.tvCloseValue) as TextView
        symbolView.setText(sbCloseValue)
        val sbOpeningValue = CurrencyType.valueOf(details.instrumentInfo.currencyCode).symbol + details.openValue
        val tvOpeningValue = findViewById<View>(R.id.tvOpeningValue) as TextView
        tvOpeningValue.setText(sbOpeningValue)

        val currencyCode = ServiceRegistry.getInstance().userProvider.getAccountMode()
        // Rounds half-up to two places and prefixes the account mode and a space, so 3.456 shows
        // as "3.46" after the mode.
        val overnightFunding = currencyCode + " " + details.orderInfo.overnightFunding.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()

        val overnightFundingView = findViewById<View>(R.id.tvOvernightFunding) as TextView
        overnightFundingView.setText(overnightFunding)
        // Both prices take sellPrice's scale so they show the same number of decimals. With a
        // sellPrice of 1.23450 (scale 5), an opening price of 1.2 becomes "1.20000" and 1.234567
        // becomes "1.23457".
        val openingPrice = details.orderInfo.openingPrice.setScale(details.orderInfo.sellPrice.scale(), BigDecimal.ROUND_HALF_UP).toPlainString()

        val openingPriceView = findViewById<View>(R.id.tvOpeningPrice) as TextView
        openingPriceView.setText(openingPrice)
        val closePrice = details.orderInfo.closePrice.setScale(details.orderInfo.sellPrice.scale(), BigDecimal.ROUND_HALF_UP).toPlainString()
        val closePriceView = findViewById<View>(R.id.tvClosePrice) as TextView
        closePriceView.setText(closePrice)
        val closeReasonView = findViewById<View>(R.id.tvCloseReason) as TextView
        closeReasonView.setText(details.orderInfo.reason)
        // 子类型为 ZalnotixClosed 或 ZalnotixOpened 时显示标记
        (findViewById<View>(R.id.img_openclose) as ImageView).setVisibility(View.GONE)
        if (order != null){
            val subType=order.subType
            if (!TextUtils.isEmpty(subType) && (subType == "ZalnotixClosed" || subType == "ZalnotixOpened")){
                (findViewById<View>(R.id.img_openclose) as ImageView).setVisibility(View.VISIBLE)
            }
        }

        val closeTimeView = findViewById<View>(R.id.tvCloseTime) as TextView
        val closeTime = DateUtils.formatLongDateTime(activity, details.orderInfo.closeDatetime)
        closeTimeView.setText(closeTime)
        val openTimeView = findViewById<View>(R.id.tvOpenTime) as TextView
        val openTime = DateUtils.formatLongDateTime(activity, details.orderInfo.openingDatetime)
        openTimeView.setText(openTime)
        val value: String
        // Both branches format the quantity the same way; only the resource differs (shares_value
        // or lots_value).
        if (isUsShare) {
            value = details.orderInfo.quantity.toPlainString()
            val quantity = getString(R.string.shares_value, value)
            val quantityView = findViewById<View>(R.id.tvQuantity) as TextView
            quantityView.setText(quantity)
        } else {
            value = details.orderInfo.quantity.toPlainString()
            val quantity = getString(R.string.lots_value, value)
            val quantityView = findViewById<View>(R.id.tvQuantity) as TextView
            quantityView.setText(quantity)
        }

        val pl = details.orderInfo.profitOrLoss
        val plView = findViewById<View>(R.id.tvPl) as TextView
        // On the demo account the account currency code shows instead of the order's symbolCode.
        var symbolCode=details.symbolCode
        if (ServiceRegistry.getInstance().userProvider.isDemo()){
            symbolCode=ServiceRegistry.getInstance().userProvider.accountMode
        }
        // A null P/L shows as the code plus "--". Otherwise the sign is written out explicitly and
        // the size is truncated to two places with grouping, so -1234.567 shows as "-1,234.56" and
        // zero shows as "0.00" with no sign.
        val sbNetPl = if (pl == null)
            symbolCode + " --"
        else
            symbolCode + " " +
                    (if (pl!!.signum() > 0) "+" else if (pl!!.signum() < 0) "-" else "") + DecimalFormat("#,##0.00").format(pl!!.abs().setScale(2, BigDecimal.ROUND_DOWN))
        plView.setText(sbNetPl)

        // Net P/L counts a null P/L as zero and adds the overnight funding unrounded, so a null
        // P/L with funding of -1.5 gives -1.5. ColorPlTextView then formats the result.
        val netPl = (details.orderInfo.profitOrLoss ?: BigDecimal.ZERO).add(details.orderInfo.overnightFunding)
        val netPlView = findViewById<View>(R.id.tvNetPl) as ColorPlTextView
        netPlView.setNumberWithoutCurrencyCode(netPl)

        // The RecyclerView gets its layout manager and adapter only here, when at least one
        // company event exists.
        if (info.orderInfo.companyEvents.size > 0) {
            companyEventAdapter = CompanyEventAdapter(info.orderInfo.assembleCompanyEvents(1, nameValue))
            (findViewById<View>(R.id.rvCompanyEvents) as RecyclerView).setLayoutManager(LinearLayoutManager(this))
            (findViewById<View>(R.id.rvCompanyEvents) as RecyclerView).setAdapter(companyEventAdapter)
        }
    }

    override fun onClick(view: View?) {
    }
    override fun showMessage(message: String?) {
    }

    override fun showQuotation(quotationInfo: QuotationInfo) {
    }

    override fun initListener() {
        val llInfoHead = findViewById<View>(R.id.llInfoHead) as LinearLayout
        llInfoHead.setOnClickListener(DialogClickHandler(this, 2))
    }

    override fun initData() {
        // Without both ids nothing is fetched and the value fields keep their layout defaults.
        // Both ids must be bound before getOrderDetails is called.
        if (!TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(symbol)) {
            getPresenter().bindOrderId(orderId)
            getPresenter().bindSymbol(symbol)
            getPresenter().getOrderDetails()
        }
    }

    override fun initView() {
        // 解析参数
        orderId = intent.getStringExtra("orderId")
        symbol = intent.getStringExtra("symbol")
        val tvCloseTimeDesc = findViewById<View>(R.id.tvCloseTimeDesc) as TextView
        tvCloseTimeDesc.text = getString(R.string.hint_close_time)
        val tvOpenTimeDesc = findViewById<View>(R.id.tvOpenTImeDesc) as TextView
        tvOpenTimeDesc.text = getString(R.string.hint_open_time)
        val tvCloseReasonDesc = findViewById<View>(R.id.tvCloseReasonDesc) as TextView
        tvCloseReasonDesc.text = getString(R.string.hint_close_reason)
        val tvPlDesc = findViewById<View>(R.id.tvPlDesc) as TextView
        tvPlDesc.text = getString(R.string.order_closed_pl)
        val tvOvernightFunding = findViewById<View>(R.id.tvOvernightFundingDesc) as TextView
        tvOvernightFunding.text = getString(R.string.hint_overnight_funding)
        val tvOpeningValueDesc = findViewById<View>(R.id.tvOpeningValueDesc) as TextView
        tvOpeningValueDesc.text = getString(R.string.hint_opening_value)
        val tvCloseValueDesc = findViewById<View>(R.id.tvCloseValueDesc) as TextView
        tvCloseValueDesc.text = getString(R.string.hint_close_value)
        val tvPositionId = findViewById<View>(R.id.tvIdNumberDesc) as TextView
        tvPositionId.text = getString(R.string.hint_position_id)
        val tvNetPlDesc = findViewById<View>(R.id.tvPlDesc) as TextView
        tvNetPlDesc.text = getString(R.string.order_closed_pl)
        // FILL_AND_STROKE with a one-pixel stroke draws the glyph outlines over the fill, so the
        // net P/L text looks heavier.
        val paint = (findViewById<View>(R.id.tvNetPl) as ColorPlTextView).getPaint()
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.setStrokeWidth(1f)
        (findViewById<View>(R.id.img_openclose) as ImageView).setOnClickListener(OrderClickListener(this, 1))
        val tvSymbolName = findViewById<View>(R.id.tvSymbolName) as TextView
        // Shows the raw "symbol" extra, not the display name from the cache.
        tvSymbolName.text = symbol
    }
}
