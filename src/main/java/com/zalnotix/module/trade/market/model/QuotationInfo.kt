/*
 * Holds one symbol's quote as BigDecimal prices, refreshed in place from a ProtoMessage by
 * setQuotationInfo, which also derives the daily change fields; trading status is not stored but
 * looked up by symbol in OrderCacheHolder's cache on each read.
 */
package com.zalnotix.module.trade.market.model

import app.proto.ProtoMessage
import app.trade.config.OrderCacheHolder
import status.StatusCodeHelper
import com.zalnotix.module.trade.trade.model.StatusInfo
import java.io.Serializable
import java.math.BigDecimal

data class QuotationInfo(
    var symbol: String = "",
    var type: String = "",
    var sellPrice: BigDecimal = BigDecimal(0),
    var buyPrice: BigDecimal = BigDecimal(0),
    var dailyChangeInPercentage: BigDecimal = BigDecimal(0),
    var dailyChangeInValue: BigDecimal = BigDecimal(0),
    var dailyHigh: BigDecimal = BigDecimal(0),
    var dailyLow: BigDecimal = BigDecimal(0),
    var lastClose: BigDecimal = BigDecimal(0),
    var open: BigDecimal = BigDecimal(0),
    var updateTimestamp: Long = 0L,
    var oldBuyPrice: BigDecimal = BigDecimal.ZERO,
    var oldSellPrice: BigDecimal = BigDecimal.ZERO
) : Serializable {

    constructor(symbol: String) : this(symbol, "")

    /**
     * Read again on every access, so it follows the cache; a symbol missing from the cache yields
     * a default StatusInfo.
     */
    private val statusInfo: StatusInfo
        get() {
            return OrderCacheHolder.orderCache.getStatus(symbol) ?: StatusInfo()
        }
    val statusId: Int
        get() = StatusCodeHelper.toStatusId(statusInfo)

    fun setQuotationInfo(quotationPro: ProtoMessage) {
        symbol = quotationPro.symbol
        type = quotationPro.type
        // Empty strings become zero, while non-numeric text makes the BigDecimal constructor throw
        // NumberFormatException; open, oldBuyPrice and oldSellPrice stay unchanged.
        sellPrice =
            if (quotationPro.sellPrice.isEmpty()) BigDecimal.ZERO else BigDecimal(quotationPro.sellPrice)
        buyPrice = if (quotationPro.buyPrice.isEmpty()) BigDecimal.ZERO
        else BigDecimal(quotationPro.buyPrice)
        dailyHigh = if (quotationPro.dailyHigh.isEmpty()) BigDecimal.ZERO
        else BigDecimal(
            quotationPro.dailyHigh
        )
        dailyLow = if (quotationPro.dailyLow.isEmpty()) BigDecimal.ZERO
        else BigDecimal(quotationPro.dailyLow)
        lastClose =
            if (quotationPro.lastClose.isEmpty()) BigDecimal.ZERO else BigDecimal(quotationPro.lastClose)
        updateTimestamp = quotationPro.timestamp
        dailyChangeInValue = sellPrice.subtract(lastClose)
        // Gives a fraction, not a percentage: sell 105 over close 100 gives 5 / 100 = 0.0500000000
        // at scale 10, and a zero close skips the division.
        dailyChangeInPercentage =
            if (lastClose.signum() == 0) BigDecimal.ZERO
            else dailyChangeInValue.divide(lastClose, 10, BigDecimal.ROUND_CEILING)
    }
}
