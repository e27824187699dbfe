/*
 * Serializable news entry whose id, title, company, culture and publication date are all plain
 * strings.
 */
package com.zalnotix.module.information.news.model

import java.io.Serializable

data class NewInfo(
        var companyName: String,
        var culture: String,
        var id: String,
        var publicationDate: String,
        var title: String

) : Serializable
