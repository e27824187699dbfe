/*
 * Binds CompanyEventInfo items to item_company_event rows via BaseQuickAdapter; each row hands its
 * item to a CompanyEventView and sets the title and bottom line by position.
 */
package com.zalnotix.module.trade.trade.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalnotix.module.trade.R
import com.zalnotix.module.trade.trade.model.CompanyEventInfo
import com.zalnotix.module.trade.widgets.CompanyEventView

class CompanyEventAdapter(datas: MutableList<CompanyEventInfo>) : BaseQuickAdapter<CompanyEventInfo, BaseViewHolder>(R.layout.item_company_event, datas) {
    /**
     * Same list object the constructor received, so its size tracks changes made to that list.
     */
    var companyEvents: MutableList<CompanyEventInfo>

    init {
        companyEvents=datas
    }

    override fun convert(holder: BaseViewHolder, info: CompanyEventInfo) {
        holder.setGone(R.id.tvCompanyAreaTitle,holder.layoutPosition==0)
        // The last row gets false: with 3 events, positions 0 and 1 pass true and position 2
        // passes false.
        holder.setVisible(R.id.bottomLine,holder.layoutPosition!=companyEvents.size-1)
        var agendaView=holder.getView<CompanyEventView>(R.id.cevEventBlock)
        agendaView.setCompanyInfo(info)
    }
}
