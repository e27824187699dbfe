/*
 * Carries one news item's fields, such as title, publish time and id.
 */
package com.zalnotix.module.information.news.model

data class NewsInfo2(
    val `abstract`: String,
    val id: Long,
    val image: String,
    val publish_time: Long,
    val tags_json: Any,
    val title: String,
    val type_id: Int
)
