/*
 * Mutable alert record; every field except value has a default, so value must always be supplied.
 */
package com.zalnotix.module.trade.alert.model

import java.math.BigDecimal

data class AlertInfo(var id: String = "",
                     var instrumentSymbol: String = "",
                     var creationDatetime: String = "",
                     var type: String = "",
                     var trigger: String = "",
                     var value: BigDecimal)
