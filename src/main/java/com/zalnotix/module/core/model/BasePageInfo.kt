/*
 * Generic holder for one page of results, with paging and unread counts.
 */
package com.zalnotix.module.core.model

data class BasePageInfo<T>(
    var total: Int = 0,
    var pageSize: Int = 0,
    var currentPage: Int = 0,
    var resultList: List<T> = mutableListOf(),
    var unReadSize: Int = 0

)
