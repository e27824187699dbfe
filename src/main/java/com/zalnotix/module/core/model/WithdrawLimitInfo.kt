/*
 * Holds the minimum withdrawal amount as a mutable BigDecimal.
 */
package com.zalnotix.module.core.model

import java.math.BigDecimal

data class WithdrawLimitInfo(
    var withdrawMinimum: BigDecimal,
)
