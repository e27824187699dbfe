/*
 * Marks every notification read by posting "all" to the notification read endpoint, between
 * finishEvent true and false. On success it sets isRead on each loaded item and clears hasUnread;
 * on failure it passes the error to handleError.
 */
package app.message.read

import com.zalnotix.module.user.message.NoticeViewModel

class NoticeMarkAllReadCoroutine(
    private val model: NoticeViewModel
) {
    suspend fun run() {
        model.pageState.finishEvent.setEventValue(true)
        kotlin.runCatching {
            // "all" marks every notification as read in one request
            model.messageService.value.markNotificationRead("all").checkSuccess()
        }.onSuccess {
            model.pageState.modifyData {
                forEach { item ->
                    item.isRead = true
                }
            }
            model.hasUnread = false
        }.onFailure {
            model.pageState.handleError(it)
        }
        model.pageState.finishEvent.setEventValue(false)
    }
}
