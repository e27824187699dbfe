/*
 * Holds deposit amount limits and a switch for deposits without identity verification.
 */
package com.zalnotix.module.core.model

data class DepositLimitInfo(
    // 充值额度
    var depositLimit: java.math.BigDecimal,
    // 最大充值金额
    var depositMaxiMum: java.math.BigDecimal,
    // 最小充值金额
    var depositMinimum: java.math.BigDecimal,
    // 未实名充值开关
    var allowDepositNoKyc: Boolean,
)
