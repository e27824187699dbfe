/*
 * Currency code and description, both nullable and null by default.
 */
package com.zalnotix.module.core.model

data class CurrencyInfo(var currencyCode: String? = null, var description: String? = null)
