/*
 * Read-only news detail with abstract, content, tags, title and a numeric publish time.
 */
package com.zalnotix.module.information.news.model

data class NewsDetailsModel(
        val abstract: String,
        val content: String,
        val publish_time: Long,
        val tags: List<String>,
        val title: String)
