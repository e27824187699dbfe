package com.zalnotix.module.core.model

import java.math.BigDecimal

/**
 * The recent price line of one instrument (/api/v1/instruments/trend), drawn as the small trend
 * chart of its quote row.
 */
data class TrendModel(
    var symbol: String = "",
    var data: List<BigDecimal>? = null
)
