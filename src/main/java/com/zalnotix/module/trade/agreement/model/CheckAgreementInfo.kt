/*
 * Carries an agreement's id, type and version as plain strings.
 */
package com.zalnotix.module.trade.agreement.model

data class CheckAgreementInfo(

    val id: String,

    val type: String,

    val version: String
)
