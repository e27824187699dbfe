package com.zalnotix.app.splash.model

/**
 * One host probe: the probed url, the host name ApiManager is configured with, the round trip in
 * ms, whether it answered, and the default country code it reported.
 */
data class PingNetEntity(
    var url: String,
    var ip: String,
    var delay: Int,
    var isSuccess: Boolean,
    var countryCode: String
)
