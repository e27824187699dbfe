/*
 * Mutable funds settings entry; every field has a default, allowing no-argument construction.
 */
package com.zalnotix.module.trade.funds.model

data class FundSettingsInfo(var titleId: Int = 0, var index: Int = 0, var url: String = "",var hasHint:Boolean = false)
