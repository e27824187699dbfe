package com.zalnotix.module.user.message

import app.handlers.DateUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalnotix.module.user.R
import com.zalnotix.module.user.message.notifications.model.NotificationItemInfo

class NoticeAdapter : BaseQuickAdapter<NotificationItemInfo, BaseViewHolder>(R.layout.item_notice_announcement) {
    override fun convert(helper: BaseViewHolder, item: NotificationItemInfo) {
        item.apply {
            helper.setImageResource(R.id.ivIcon, R.drawable.icon_notice)
                .setText(R.id.tvTitle, title)
                .setText(R.id.tvContent, content)
                .setText(R.id.tvTime, DateUtils.formatRelativeTime(mContext, datetimeUTC))
                .setVisible(R.id.ivUnread, !read)
        }
    }
}
