package com.zalnotix.module.core.model

/**
 * A popular instrument (/api/v1/cms/instruments/popular): its code, and its name.
 */
data class PopInstrumentsInfo(
    var instrumentCode: String = "",
    var instrumentName: String? = null
)
