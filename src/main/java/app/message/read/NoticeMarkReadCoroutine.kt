/*
 * Sends a delete request for the notification id, between finishEvent true and false. On success
 * it drops the loaded entry; on failure it passes the error to handleError.
 */
package app.message.read

import com.zalnotix.module.user.message.NoticeViewModel

class NoticeMarkReadCoroutine(
    private val model: NoticeViewModel,
    private val id:String,
    private val pos:Int
) {
    suspend fun run() {
        model.pageState.finishEvent.setEventValue(true)
        kotlin.runCatching {
            model.messageService.value.deleteNotification(id).checkSuccess()
        }.onSuccess {
            model.pageState.modifyData {
                // pos must still point at the entry for id when the response arrives.
                removeAt(pos)
            }
        }.onFailure {
            model.pageState.handleError(it)
        }
        model.pageState.finishEvent.setEventValue(false)
    }
}
