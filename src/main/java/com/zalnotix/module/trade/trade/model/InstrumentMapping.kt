package com.zalnotix.module.trade.trade.model

/**
 * Instrument mapping data class
 */
data class InstrumentMapping(
    var symbol: String = "",
    var name: String = "",
    var description: String = "",
    var type: String = ""
)
