/*
 * Models a strategy item for one symbol with title, content lines and publish time.
 */
package com.zalnotix.module.information.strategy.model

import java.math.BigDecimal

data class StrategyModel2(
    val content: List<String>,
    val direction: String,
    val img: String,
    val period: String,
    val product_type: String,
    val publish_time: Long,
    val symbol: String,
    val title: String
) {
    /**
     * Body properties start null and stay out of equals, hashCode, toString and copy.
     */
    var symbolName: String? = null


    var dailyChangeInPercentage: BigDecimal? = null
    var dailyChangeInValue: BigDecimal? = null

}
