/*
 * Holds a url, separate ios and android values and a description, all empty by default.
 */
package com.zalnotix.module.core.model

data class PageRouteInfo(
    var url: String = "",
    var ios: String = "",
    var android: String = "",
    var description: String = "",
)
