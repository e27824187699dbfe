/*
 * Marks every announcement read with one request, wrapped in finishEvent true then false. On
 * success it sets read on each loaded item and clears hasUnread, so the list matches without a
 * reload. Errors go to handleError, and the reset still runs afterwards.
 */
package app.message.read

import com.zalnotix.module.user.message.AnnouncementViewModel

class AnnouncementMarkAllReadCoroutine(
    private val model: AnnouncementViewModel
) {
    suspend fun run() {
        model.pageState.finishEvent.setEventValue(true)
        kotlin.runCatching {
            // "all" marks every announcement as read in one request
            model.announcementService.value.markAnnouncementRead("all").checkSuccess()
        }.onSuccess {
            model.pageState.modifyData {
                forEach { item->
                    item.read=true
                }
            }
            model.hasUnread=false
        }.onFailure {
            model.pageState.handleError(it)
        }
        model.pageState.finishEvent.setEventValue(false)
    }
}
