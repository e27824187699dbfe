/*
 * Groups optional home and mine page settings, each with optional banners and a guide whose tabs
 * reuse the banner item type.
 */
package com.zalnotix.module.core.model

data class HomeOperationConfigInfo(
    var home: ConfigDetail?,
    var mine: ConfigDetail?
) {
    data class ConfigDetail(
        var banners: List<InnerInfo>?,
        var guide: GuideInfo?,
    )

    /**
     * Only the title may be null here.
     */
    data class InnerInfo(
        var title: String?,
        val content: String,
        val link: String,
        val image: String
    )

    data class GuideInfo(
        var title: String?,
        var content: String?,
        var tabs:  List<InnerInfo>?
    )
}
