/*
 * Bundles country, calling-code, currency and instrument-type lists plus a wire-transfer example
 * string, all defaulting to empty.
 */
package com.zalnotix.module.core.model

import com.zalnotix.module.core.config.model.LiveCountryInfo

data class ConfigInfo(
        var COUNTRY_LIST: List<LiveCountryInfo> = mutableListOf(),
        var COUNTRY_CALLING_CODES: List<LiveCountryInfo> = mutableListOf(),
        var BASE_CURRENCY_LIST: List<CurrencyInfo> = mutableListOf(),
        var INSTRUMENT_TYPES: List<InstrumentKeyPair> = mutableListOf(),
        var SHOW_WIRE_TRANSFER_EXAMPLE: String = ""
) {

    /**
     * Pairs an instrument type code with its name.
     */
    data class InstrumentKeyPair(
            var instrumentTypeCode: String = "",
            var instrumentTypeName: String = ""
    )
}
