/*
 * Holds an agreement dialog's title, description, optional linked documents and two button labels.
 */
package com.zalnotix.module.trade.agreement.model

data class AgreementDetailInfo(

    val title: String,

    val description: String,

    val agreement: List<AgreementItem>? = null,

    val button_left: String,

    val button_right: String
) {
    data class AgreementItem(

        val name: String,

        val url: String
    )
}
