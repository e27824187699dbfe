/*
 * Pairs a value with an integer code; only code 1 counts as successful.
 */
package com.zalnotix.module.information.strategy.model

data class BaseStrategyInfo<T>(val success: Int, val value:T) {
    val isSuccessful:Boolean get() = success == 1
}
