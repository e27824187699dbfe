/*
 * Groups strategy entries for one symbol under three optional slots, ST, MT and INTRADAY; each
 * InnerStrategy may lack preference, alternative and technology text.
 */
package com.zalnotix.module.trade.trade.model

data class StrategyDetailInfo (
    var symbol: String,
    var symbolName: String,
    var ST: InnerStrategy? = null,
    var MT: InnerStrategy? = null,
    var INTRADAY: InnerStrategy? = null
) {
    data class InnerStrategy(
        var preference: String?,
        var alternative: String?,
        var technology: String?,
        var direction: String,
        var title: String,
        var time: String
    )
}
