/*
 * Holds one tradable instrument's settings and derives trading values from them: which formula
 * applies, the leverage to show, the allowed leverage choices, whether overnight funding is
 * charged on the borrowed part, and company events tagged for display. Leverage first checks
 * OrderCache for the symbol, then falls back to the reciprocal of the leverage field, checked
 * against the comma-separated leverageData. Every field is mutable, so results reflect the values
 * at call time.
 */
package com.zalnotix.module.trade.trade.model

import app.trade.config.OrderCacheHolder
import app.trade.config.OrderCache
import java.math.BigDecimal

/**
 * lotSize, leverage, spread, defaultTakeProfitPercentage, both pip fields, maxPriceMarginRate and
 * companyEvents have no defaults, so every caller must supply them.
 */
data class InstrumentInfo(
    var symbol: String = "",
    var name: String = "",
    var description: String = "",
    var type: String = "",
    var status: String = "",
    var effectiveDatetime: String = "",
    var currentTradingSession: TradingSession = TradingSession(),
    var nextTradingSession: TradingSession = TradingSession(),
    var currencyCode: String = "",
    var currencySymbol: String = "",
    var stepPrice: BigDecimal = BigDecimal(0),
    var stepLot: BigDecimal = BigDecimal("0.01"),
    var pipPosition: Int = 0,
    var lotSize: BigDecimal,
    var minTradingQuantity: BigDecimal = BigDecimal("0.01"),
    var maxTradingQuantity: BigDecimal = BigDecimal(1000),
    var defaultTradingQuantity: BigDecimal = BigDecimal("0.01"),
    var leverage: BigDecimal,
    var isDynamicSpread: Boolean = false,
    var spread: BigDecimal,
    var overnightFundingBuy: BigDecimal = BigDecimal(0),
    var overnightFundingSell: BigDecimal = BigDecimal(0),
    var overnightFundingTime: String = "",
    var threeDayOvernightFundingTime: Int = 0,
    var maintenanceMargin: Double = 0.0,
    var defaultTakeProfitPercentage: BigDecimal,
    var defaultStopLossPercentage: Double = 0.0,
    var defaultClientPricePercentage: Double = 0.0,
    var decimalPlace: Int = 0,
    var defaultTakeProfitOrStopLossPips: BigDecimal,
    var defaultTrailingStopLossPips: BigDecimal,
    var unit: String = "",
    var leverageRatio: String = "",
    var maxInstrumentTradingQuantity: Int = 0,
    var maxPriceMarginRate: BigDecimal,
    var marginCurrencyCode: String = "",
    var marginCalculationRule: String = "",
    var companyEvents: List<CompanyEventInfo>?,
    var leverageData: String? = null,
    var formula: String? = null,
    var overnightFundingFormula: String? = null,
) {
    fun getInstrumentFormula(): String? {
        // formula wins unless it is null or empty; then marginCalculationRule is returned instead.
        return formula.isNullOrEmpty().let { if (it) marginCalculationRule else formula }
    }

    // A cached leverage for the symbol wins; otherwise it is derived from the margin rate
    // and replaced by the first allowed value when it is not among the allowed ones.
    fun getInstrumentLeverage(): Int {
        var priceVolume = OrderCache.getLeverage(symbol)?.toInt()
        if (priceVolume != null) {
            return priceVolume
        }
        // leverage holds a rate, so 0.01 gives 100 and 0.03 gives 33.33, rounded half up to 33; a
        // zero rate makes divide throw ArithmeticException.
        priceVolume = BigDecimal.ONE.divide(leverage, 0, BigDecimal.ROUND_HALF_UP).toInt()
        if (leverageData != null) {
            // With leverageData "50,100,200", a computed 33 is not listed, so it is replaced by
            // the smallest entry, 50.
            if (!leverageData!!.split(",").contains(priceVolume.toString())) {
                val leveragePrices = leverageData!!.split(",").map { it.toInt() }.sortedWith(naturalOrder())
                priceVolume = leveragePrices[0]
            }
        }
        return priceVolume
    }

    fun getLeverageList(): List<Int> {
        // The computed value is used only when leverageData is null.
        val priceVolume = BigDecimal.ONE.divide(leverage, 0, BigDecimal.ROUND_HALF_UP).toInt()
        if (leverageData != null) {
            // When leverageData is set, the computed value is ignored and the list is returned in
            // ascending order.
            return leverageData!!.split(",").map { it.toInt() }.sortedWith(naturalOrder())
        }
        return listOf(priceVolume)
    }

    fun isPartOvernight(): Boolean {
        // A null overnightFundingFormula counts as false.
        return overnightFundingFormula?.let { it == "CHARGED_FROM_BORROWED_PART" } ?: false
    }

    fun isRealTimeFormula(): Boolean {
        val formula: String = getInstrumentFormula() ?: return false

        // The resolved formula is checked, so a realtime marginCalculationRule also counts when
        // formula is empty.
        return formula.isNotEmpty() && (formula == "CFD_REALTIME" || formula == "FOREX_REALTIME")
    }

    fun assembleCompanyEvents(occurPeriod: Int, stockName: String): List<CompanyEventInfo> {
        // Events are changed in place, so the stored list itself is returned; a null list yields a
        // new empty one.
        companyEvents?.forEach { event ->
            event.occurPeriod = occurPeriod
            event.stockName = stockName
        }
        return companyEvents ?: mutableListOf()
    }

    data class TradingSession(
        var startDateTime: String = "",
        var endDateTime: String = ""
    )
}
