/*
 * Fetches up to ten announcements for the session's license and nationality through the view
 * model's MessageService, then updates two outputs: announcementsLiveData gets the newest entry or
 * null, and the shared UnreadCountCache gets the server's unread total. Cancellation is rethrown
 * so the coroutine stops; any other failure, including a failed cast, is printed and swallowed.
 */
package user.announcements

import app.message.read.MessageService
import app.message.read.UnreadCountCache
import app.user.session.UserSession
import com.zalnotix.module.base.models.BaseInfo
import com.zalnotix.module.core.model.BasePageInfo
import com.zalnotix.module.user.message.announcements.model.AnnouncementsInfo
import com.zalnotix.module.user.mine2.MineViewModel
import kotlin.coroutines.cancellation.CancellationException

// Loads the first announcement page and publishes the newest one only while it is unread
suspend fun MineViewModel.fetchAnnouncements() {
    try {
        val service = serviceLazy.value as MessageService
        val disposable = service.getAnnouncementPage(
            page = 0, size = 10,
            license = UserSession.getInstance().financialLicense,
            nationalityCode = UserSession.getInstance().nationalityCode
        )
        val baseInfo = disposable as BaseInfo<BasePageInfo<AnnouncementsInfo>>
        val baseInfo1 = baseInfo.valueWithCheck as BasePageInfo<AnnouncementsInfo>
        if (baseInfo1.resultList.isNotEmpty()) {
            val count = baseInfo1.resultList[0]
            if (!count.read) {
                announcementsLiveData.value = count
            } else {
                announcementsLiveData.value = null
            }
        } else {
            announcementsLiveData.value = null
        }
        // Runs even when the page is empty, so the unread count still follows the server's figure.
        UnreadCountCache.instance.updateUnReadCount(baseInfo1.unReadSize)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
