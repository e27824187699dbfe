/*
 * Binds each search-history string to the row's title view, one row per entry in the list.
 */
package com.zalnotix.module.trade.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalnotix.module.trade.R

class HistoryAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_history) {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tvTitle, item)
    }
}
