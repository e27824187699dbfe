/*
 * Holds one account's balance figures as mutable BigDecimal fields that setWsBalance fills from a
 * BalanceProto, and derives display values from them on each read. equityValue and
 * availableBalanceValue are computed from balance, profitOrLoss, credit and margin, and
 * marginLevel builds on equityValue. Until setWsBalance runs, these values are computed from the
 * zero defaults.
 */
package com.zalnotix.module.core.model

import app.proto.BalanceProto
import java.math.BigDecimal
import java.math.RoundingMode

data class BalanceInfo(
    var status: String,
    var name: String,
    var currencyCode: String = "",
    var profitOrLoss: BigDecimal = BigDecimal.ZERO,
    var equity: BigDecimal = BigDecimal.ZERO,
    var availableBalance: BigDecimal = BigDecimal.ZERO,
    var margin: BigDecimal = BigDecimal.ZERO,
    var maintenanceMargin: BigDecimal = BigDecimal.ZERO,
    var marginRatio: BigDecimal = BigDecimal.ZERO,
    var availableCashout: BigDecimal = BigDecimal.ZERO,
    var bonus: BigDecimal = BigDecimal.ZERO,
    var balance: BigDecimal = BigDecimal.ZERO,
    var rebate: BigDecimal = BigDecimal.ZERO,
    var overnightFunding: BigDecimal = BigDecimal.ZERO,
    var level: Int = 0,
    var accountId: Long = 0L,
    var credit: BigDecimal = BigDecimal.ZERO
) {
    /**
     * Leaves name empty and every numeric field at zero.
     */
    constructor(status: String) : this(status, "")

    constructor(status: String, name: String, accountId: Long) : this(
        status = status,
        name = name,
        currencyCode = "",
        accountId = accountId
    )

    /**
     * Example: balance 1000, profitOrLoss 50.555, credit 0, margin 200 gives 850.555, which
     * HALF_DOWN rounds to 850.55.
     */
    val availableBalanceValue: BigDecimal
        get() = balance.add(profitOrLoss).add(credit).subtract(margin)
            .setScale(2, RoundingMode.HALF_DOWN)

    val equityValue: BigDecimal
        get() = balance.add(profitOrLoss).add(credit)
            .setScale(2, RoundingMode.HALF_DOWN)

    // Equity as a percentage of margin, or "--" when there is no margin.
    val marginLevel: String
        get() = if (margin.compareTo(BigDecimal.ZERO) == 0) {
            "--"
        } else {
            // Dividing to five places keeps three decimals of the percentage before the final
            // rounding; equity 1050.00 with margin 200 gives 5.25000, then 525.00%.
            equityValue.divide(margin, 5, RoundingMode.HALF_UP)
                .multiply(BigDecimal("100"))
                .setScale(2, RoundingMode.HALF_UP)
                .toPlainString() + "%"
        }

    fun setWsBalance(balanceProto: BalanceProto) {
        this.availableBalance = BigDecimal(balanceProto.availableBalance)
        this.availableCashout = BigDecimal(balanceProto.availableCashout)
        this.balance = BigDecimal(balanceProto.balance)
        this.credit = BigDecimal(balanceProto.credit)
        this.currencyCode = balanceProto.currencyCode
        this.equity = BigDecimal(balanceProto.equity)
        this.maintenanceMargin = BigDecimal(balanceProto.maintenanceMargin)
        this.margin = BigDecimal(balanceProto.margin)
        this.marginRatio = BigDecimal(balanceProto.marginRatio)
        this.overnightFunding = BigDecimal(balanceProto.overnightFunding)
        // Folds overnightFunding into profitOrLoss, so the derived values include funding; this
        // must follow the overnightFunding assignment.
        this.profitOrLoss = BigDecimal(balanceProto.profitOrLoss).add(this.overnightFunding)
    }
}
