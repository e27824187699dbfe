/*
 * Flat holder for one economics record, where every field is a string except Volatility and
 * idx_relevance, which are integers.
 */
package com.zalnotix.module.information.economics.model

/**
 * As a data class, its equality, hashCode and copy cover every listed property.
 */
data class EconomicsInfo2(
    val Actual: String,
    val Consensus: String,
    val CurrencyId: String,
    val Gmt: String,
    val HTMLDescription: String,
    val Id: String,
    val Image: String,
    val Previous: String,
    val Volatility: Int,
    val actual_price: String,
    val event: String,
    val idx_relevance: Int,
    val previous_price: String,
    val stime: String,
    val surver_price: String,
    val title: String,
    val Image_url: String
)
