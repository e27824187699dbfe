/*
 * Holds one order's fields and derives display prices from the latest quotation in the shared
 * order cache. The cache is looked up by instrumentSymbol, so every derived price depends on that
 * symbol matching a cached quotation. Price values are rounded half-up to the decimal places of
 * the current sell price. When no quotation is cached, sellPrice is zero with scale 0, so these
 * prices round to whole numbers.
 */
package com.zalnotix.module.trade.trade.model

import app.trade.config.OrderCacheHolder
import app.trade.order.OrderSide
import app.trade.order.OrderStatus
import app.trade.order.StopType
import com.zalnotix.module.trade.market.model.QuotationInfo
import java.math.BigDecimal

/**
 * Mutable order record; most fields default to empty strings or zero, while take-profit,
 * stop-loss, price type and trailing pips default to null.
 */
data class OrderInfo(
    var subType: String = "", // 订单子类型
    var orderId: String = "", // 订单id
    var instrumentName: String = "", // 标的名称
    var instrumentSymbol: String = "", // 标的代码
    var volume: BigDecimal = BigDecimal.ZERO, // 手数/股数
    var type: OrderSide = OrderSide.UNKNOWN, //订单方向
    var status: OrderStatus = OrderStatus.UNKNOWN, //订单状态
    var profitOrLoss: BigDecimal = BigDecimal.ZERO, //盈亏
    var netProfitOrLoss: BigDecimal = BigDecimal.ZERO, //净盈亏
    var overnightFunding: BigDecimal = BigDecimal.ZERO, //过夜费
    var orderPrice: BigDecimal = BigDecimal.ZERO, //订单价格
    var orderValue: String = "", //订单价值
    var orderDatetime: String = "", // 订单日期
    var openingPrice: BigDecimal = BigDecimal.ZERO, // 开仓价格
    var openingValue: String = "", // 开仓价值
    var openingDatetime: String = "", // 开仓日期
    var closePrice: BigDecimal = BigDecimal.ZERO, // 平仓价格
    var closeValue: String = "", // 平仓价值
    var closeDatetime: String = "", // 平仓日期
    var reason: String = "", // 手动平仓类型
    var clientPrice: BigDecimal = BigDecimal.ZERO, // 订单上报平仓价格
    var clientPriceType: String = "", // 客户端平仓价格类型
    var maintenanceMargin: BigDecimal = BigDecimal.ZERO, // 预留担保金
    var margin: BigDecimal = BigDecimal.ZERO, //保证金
    var takeProfitPrice: BigDecimal? = null, // 止盈价格
    var stopLossPrice: BigDecimal? = null, // 止损价格
    var expiryDateTime: String = "", // 到期时间
    var quantity: BigDecimal = BigDecimal.ZERO, // 期权手数
    var currencyCode: String = "", // 资金币种
    var currencySymbol: String = "", // 货币单位
    var tradingStopLoss: String = "", // 止损
    var expiryDatetime: String = "", // 到期时间
    var currentBuyPrice: BigDecimal = BigDecimal.ZERO, // 买入价
    var currentSellPrice: BigDecimal = BigDecimal.ZERO, // 卖出价
    var orderPriceType: StopType? = null,
    var trailingStopLossPips: BigDecimal? = null,
    // 公司事件列表
    var companyEvents: MutableList<CompanyEventInfo> = mutableListOf(),
    // 杠杆倍数
    var leverage: BigDecimal = BigDecimal.ZERO,
) {


    // Writes the period and stock name into every company event in place and returns the same
    // list; an empty list is returned unchanged.
    fun assembleCompanyEvents(occurPeriod: Int, stockName: String) = companyEvents.apply {
        this.forEach {
            it.occurPeriod = occurPeriod
            it.stockName = stockName
        }
    }

    /**
     * 订单最新买价
     */
    val buyPrice: BigDecimal
        get() = OrderCacheHolder.orderCache.quotations[instrumentSymbol]?.buyPrice
            ?: BigDecimal.ZERO

    /**
     * 订单最新卖价
     */
    val sellPrice: BigDecimal
        get() = OrderCacheHolder.orderCache.quotations[instrumentSymbol]?.sellPrice
            ?: BigDecimal.ZERO

    /**
     * 开仓价格精度对齐
     */
    val openPriceBigDecimal: BigDecimal
        get() = openingPrice.setScale(sellPrice.scale(), BigDecimal.ROUND_HALF_UP)

    /**
     * 报单价格精度对齐
     */
    val orderPriceBigDecimal: BigDecimal
        get() = orderPrice.setScale(sellPrice.scale(), BigDecimal.ROUND_HALF_UP)

    // Shows "--" when no stop loss is set, otherwise the plain-string price at the sell quote's
    // scale.
    val stopLossPriceString: String
        get() = if (stopLossPrice != null) {
            // For example, a stop loss of 1.23456 with a sell price of 1.2345 (scale 4) becomes
            // "1.2346".
            stopLossPrice!!.setScale(sellPrice.scale(), BigDecimal.ROUND_HALF_UP).toPlainString()

        } else {
            "--"
        }

    // Same formatting as the stop-loss text, with "--" when takeProfitPrice is null.
    val takeProfitPriceString: String
        get() = if (takeProfitPrice != null) {
            takeProfitPrice!!.setScale(sellPrice.scale(), BigDecimal.ROUND_HALF_UP)
                .toPlainString()
        } else {
            "--"
        }
}
