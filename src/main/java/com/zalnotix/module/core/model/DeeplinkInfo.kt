/*
 * Serializable deeplink record: URL, key, activity and fragment strings, auth flag and title.
 */
package com.zalnotix.module.core.model

import java.io.Serializable

class DeeplinkInfo(
    var url: String = "",
    var key: String = "",
    var activity: String = "",
    var fragment: String = "",
    var auth: Boolean = false,//是否登录鉴权
    var title: String = ""//标题
) : Serializable
