/*
 * Inflates a small status badge into itself and shows or hides it by a status code. The layout is
 * inflated with this view as its parent, so the text, icon and row are looked up beneath it.
 * setStatus then either fills in the stop icon and text or hides the whole row.
 */
package com.zalnotix.module.trade.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.zalnotix.module.trade.R

class TradePeriodStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    var statusText: TextView?
    var statusIcon: ImageView?
    var container: RelativeLayout?

    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_symbol_status, this)
        statusText = rootView.findViewById<TextView>(R.id.tvSymbolStatus)
        statusIcon = rootView.findViewById<ImageView>(R.id.ivSymbolStatus)
        container = rootView.findViewById<RelativeLayout>(R.id.rlSymbolStatus)
    }

    /**
     * Only code 1 shows the badge. Every other value, including 0 and negatives, sets the row to
     * GONE so it takes no space.
     */
    fun setStatus(status: Int) {
        when(status) {
            1 -> {
                statusIcon?.setImageResource(R.drawable.icon_statu_market_close_white)
                statusText?.setText(R.string.trade_pair_stop)
                container?.visibility = View.VISIBLE
            }
            else -> {
                container?.visibility = View.GONE
            }
        }
    }
}
