/*
 * Binds each AlertInfo to an alert row, formatting its value with the instrument's precision from
 * OrderCacheHolder.
 */
package com.zalnotix.module.trade.alert

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zalnotix.module.trade.R
import com.zalnotix.module.trade.alert.model.AlertInfo
import java.math.BigDecimal
import alert.AlertItemClickListener
import app.trade.config.OrderCacheHolder

class AlertAdapter(@JvmField val deleteCallback: (id: String, postion: Int) -> Unit) : BaseQuickAdapter<AlertInfo, BaseViewHolder>(R.layout.item_alert_list) {

    override fun convert(holder: BaseViewHolder, item: AlertInfo) {
        holder.setText(R.id.tvSymbol, item.instrumentSymbol)
        // Only an exact "BUY" shows the buy label; any other type, even "buy", shows sell.
        holder.setText(R.id.tvAlertDirection, mContext.getString(if (item.type == "BUY") R.string.buy_price else R.string.sell_price))
        val ins = OrderCacheHolder.orderCache.getInstrumentInfo(item.instrumentSymbol)
        // Unknown instruments fall back to one decimal place; e.g. 1.235 at two places rounds half
        // up to "1.24".
        holder.setText(R.id.tvAlertCondition, item.value.setScale(ins?.decimalPlace ?: 1, BigDecimal.ROUND_HALF_UP).toPlainString())
        holder.setOnClickListener(R.id.ivDelete, AlertItemClickListener(this, item, holder))
    }
}
