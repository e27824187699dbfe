/*
 * Marks one announcement read through the view model's MessageService, passing the id as a string.
 * Cancellation is rethrown so the coroutine still stops; any other failure is only printed.
 */
package user.announcements

import app.message.read.MessageService
import com.zalnotix.module.user.mine2.MineViewModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun MineViewModel.fetchAnnouncementById(id: Int) {
    try {
        val service = serviceLazy.value as MessageService
        service.markAnnouncementRead(id.toString())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
