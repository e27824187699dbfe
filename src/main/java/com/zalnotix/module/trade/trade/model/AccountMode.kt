/*
 * Holds an account number together with its integer mode.
 */
package com.zalnotix.module.trade.trade.model

data class AccountMode(
    val account: Long,
    // mode 账户模式
    val mode: Int
)
