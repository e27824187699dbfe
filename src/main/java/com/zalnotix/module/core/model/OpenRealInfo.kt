/*
 * Pairs a mode string with an account id, defaulting to empty and zero.
 */
package com.zalnotix.module.core.model

data class OpenRealInfo(
    var mode: String = "",
    var accountId: Long = 0L
)
