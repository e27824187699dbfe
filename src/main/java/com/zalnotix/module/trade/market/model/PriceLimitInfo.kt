/*
 * Holds a price band: BigDecimal max, min, difference and an Int scale. BigDecimal hashing counts
 * scale, so 1.0 and 1.00 hash differently.
 */
package com.zalnotix.module.trade.market.model

import java.math.BigDecimal

data class PriceLimitInfo(var scale: Int, var max: BigDecimal, var min: BigDecimal, var difference: BigDecimal) {
    override fun hashCode(): Int {
        var result = scale
        result = 31 * result + max.hashCode()
        result = 31 * result + min.hashCode()
        result = 31 * result + difference.hashCode()
        return result
    }

}
