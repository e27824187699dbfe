/*
 * Sends a read request for one announcement id and passes any failure to pageState.handleError; no
 * local item, hasUnread flag or finishEvent is touched.
 */
package app.message.read

import com.zalnotix.module.user.message.AnnouncementViewModel

class AnnouncementMarkReadCoroutine(
    private val model: AnnouncementViewModel,
    private val id: String
) {
    suspend fun run() {
        kotlin.runCatching {
            model.announcementService.value.markAnnouncementRead(id).checkSuccess()
        }.onFailure {
            model.pageState.handleError(it)
        }
    }
}
