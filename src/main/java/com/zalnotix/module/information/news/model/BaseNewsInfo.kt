/*
 * Serializable paged result holding the total, page size, current page and items, which default to
 * an empty list.
 */
package com.zalnotix.module.information.news.model

import java.io.Serializable

data class BaseNewsInfo<T>(
        var total: Int,
        var pageSize: Int,
        var currentPage: Int,
        var resultList: List<T> = arrayListOf()
) : Serializable
