/*
 * Binds each news item into the economic news row layout, showing its title and a relative publish
 * time.
 */
package com.zalnotix.module.information.news.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalnotix.module.information.R
import com.zalnotix.module.information.news.model.NewsInfo2
import app.handlers.DateUtils

class NewsAdapter(data: ArrayList<NewsInfo2>) : BaseQuickAdapter<NewsInfo2, BaseViewHolder>(R.layout.item_economic_news, data)  {

    override fun convert(helper: BaseViewHolder, item: NewsInfo2) {
        helper.setText(R.id.tvNewsTitle, item.title)
        // publish_time is multiplied by 1000 before conversion, so it is read as seconds.
        helper.setText(R.id.tvNewsTime, DateUtils.formatRelativeTime(mContext, DateUtils.toIsoTimestamp(item.publish_time.times(1000))))
    }
}
