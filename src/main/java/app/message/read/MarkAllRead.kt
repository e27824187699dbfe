package app.message.read

import com.zalnotix.module.user.message.AnnouncementViewModel
import com.zalnotix.module.user.message.NoticeViewModel

/** "Read all" of the notifications tab. */
suspend fun noticeMarkAllRead(model: NoticeViewModel) = NoticeMarkAllReadCoroutine(model).run()

/** "Read all" of the announcements tab. */
suspend fun announcementMarkAllRead(model: AnnouncementViewModel) = AnnouncementMarkAllReadCoroutine(model).run()
