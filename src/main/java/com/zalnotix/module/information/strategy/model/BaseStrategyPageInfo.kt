/*
 * Holds one page of typed items plus counts, message, status and timezone, all mutable.
 */
package com.zalnotix.module.information.strategy.model

data class BaseStrategyPageInfo<T>(
        var list: List<T>,
        var listcount: Int,
        var msg:String,
        var pagecount: Int,
        var status: Int,
        var timezone: String) {
}
