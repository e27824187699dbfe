package com.zalnotix.module.user.message

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalnotix.module.user.R
import com.zalnotix.module.user.message.announcements.model.AnnouncementsInfo
import app.handlers.DateUtils

class AnnouncementAdapter :
    BaseQuickAdapter<AnnouncementsInfo, BaseViewHolder>(R.layout.item_notice_announcement) {
    override fun convert(helper: BaseViewHolder, item: AnnouncementsInfo) {
        val announcements: AnnouncementsInfo = item
        helper.setImageResource(R.id.ivIcon, R.drawable.icon_announcement)
        helper.setText(R.id.tvTitle, announcements.title)
        helper.setText(R.id.tvContent, announcements.description)
        helper.setVisible(R.id.ivUnread, !announcements.read)
        // "0" means no time; otherwise the time is given in seconds
        val time = if (announcements.time == "0") "" else {
            val timestampMs: Long = announcements.time.toLong() * 1000
            DateUtils.formatRelativeTime(this.mContext, DateUtils.toIsoTimestamp(timestampMs))
        }
        helper.setText(R.id.tvTime, time)
    }
}
