package com.zalnotix.module.user.setting.notifications.model

import notification.LoginType
import notification.PresenterHolder

/**
 * With the defaults, this is an APP channel ALERTS subscription that is on, with id 0 and empty
 * times until filled in.
 */
data class NotificationInfo(
    //notification channel
    var notifiedType: LoginType? = LoginType.APP,
    //Creation time
    var createTime: String? = "",
    //Subscription type
    var subscriptionType: PresenterHolder? = PresenterHolder.ALERTS,
    //Last updated time
    var updateTime: String? = "",
    //Identity
    var id: Int = 0,
    //whether the subscription is on
    var subscribedFlag: Boolean = true
)
