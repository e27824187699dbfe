/*
 * Groups a min, a max and an optional current value for each of three windows, named 5M, 60M and
 * DAY. The outer hash folds the hashes of the nested items in that order.
 */
package com.zalnotix.module.trade.market.model

import java.math.BigDecimal

data class QuotationChangeInfo(
    var `5M`: QuotationChangeItem,
    var `60M`: QuotationChangeItem,
    var DAY: QuotationChangeItem
) {
    data class QuotationChangeItem(
        var min: BigDecimal,
        var max: BigDecimal,
        var value: BigDecimal?
    ) {
        override fun hashCode(): Int {
            var result = min.hashCode()
            result = 31 * result + max.hashCode()
            // A null value adds 0 to the hash instead of throwing.
            result = 31 * result + (value?.hashCode() ?: 0)
            return result
        }

    }

    override fun hashCode(): Int {
        var result = `5M`.hashCode()
        result = 31 * result + `60M`.hashCode()
        result = 31 * result + DAY.hashCode()
        return result
    }

}
