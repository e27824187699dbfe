/*
 * Pairs section numbers with id lists, kept apart as answered and unanswered, both nullable.
 */
package com.zalnotix.app.home.model

data class QuizStatus(
    var answered: MutableList<InnerInfo>? = null,
    var unanswered: MutableList<InnerInfo>? = null
) {
    data class InnerInfo(val section: Int, val ids: List<Int>)
}
