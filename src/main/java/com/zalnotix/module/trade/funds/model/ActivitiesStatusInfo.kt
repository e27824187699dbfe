/*
 * Immutable holder for activity, trial-fund, user and verification statuses.
 */
package com.zalnotix.module.trade.funds.model

data class ActivitiesStatusInfo(
    val activityStatus: Int,
    val trialFundStatus: Int,
    val userStatus: String,
    val verificationStatus: String

)
