package app.message.read

import app.data.RetrofitClient
import app.user.session.UserSession
import com.zalnotix.module.base.models.ResponseError
import iid.EmptyHolder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * The unread count of the Messages page (notifications plus announcements) behind the Mine tab's
 * dot and the main tab badge. Every change posts EmptyHolder on the event bus.
 */
class UnreadCountCache private constructor() {
    private var notificationCount = 0
    private var announcementCount = 0

    val unreadCount: Int
        get() = notificationCount + announcementCount

    /** Asks the server for both unread counts; logged out, both are 0. */
    fun refreshUnreadCount() {
        if (!UserSession.isLoggedIn()) {
            notificationCount = 0
            announcementCount = 0
            changed()
            return
        }
        MainScope().launch {
            val service = RetrofitClient.instance.getService(MessageService::class.java)
            runCatching { service.getNotificationPage(0, 1, null, null, null).checked().unReadSize }
                .onSuccess { notificationCount = it }
            runCatching {
                val session = UserSession.getInstance()
                service.getAnnouncementPage(0, 1, session.financialLicense, session.nationalityCode).checked().unReadSize
            }.onSuccess { announcementCount = it }
            changed()
        }
    }

    /** The announcements' unread count from a loaded announcement page. */
    fun update(count: Int) {
        announcementCount = count
        changed()
    }

    fun updateUnReadCount(count: Int) = update(count)

    /** The notifications' unread count from a loaded notification page. */
    fun updateNotificationCount(count: Int) {
        notificationCount = count
        changed()
    }

    private fun changed() {
        EventBus.getDefault().post(EmptyHolder())
    }

    private fun <T> com.zalnotix.module.base.models.BaseInfo<T>.checked(): T {
        if (!isSuccessful || value == null) throw ResponseError(errCode, message ?: "")
        return value
    }

    companion object {
        @JvmField
        val instance = UnreadCountCache()

        @JvmStatic
        fun getInstance() = instance
    }
}
