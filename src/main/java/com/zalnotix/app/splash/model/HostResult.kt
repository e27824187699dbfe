/*
 * Pairs a usability flag with an optional list of ping entries.
 */
package com.zalnotix.app.splash.model

data class HostResult(
        var canUse: Boolean = false,
        var list: List<PingNetEntity>? = null)
