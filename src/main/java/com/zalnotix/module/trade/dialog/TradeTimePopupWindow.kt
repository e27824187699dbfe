/*
 * Shows a popup that slides up from the bottom with the next trading session text and an OK button
 * that closes it. The init block loads the layout and sets window behaviour. The library then
 * passes the inflated content to onViewCreated, which binds the three TextViews and wires OK to
 * dismiss.
 */
package com.zalnotix.module.trade.dialog

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.widget.TextView

import com.zalnotix.module.trade.R

import app.handlers.ScreenUtils

import razerdp.util.animation.AnimationHelper.AnimationBuilder
import razerdp.util.animation.TranslationConfig

import razerdp.basepopup.BasePopupWindow

class TradeTimePopupWindow(context: Context?) : BasePopupWindow(context) {
    /**
     * These view fields stay null until onViewCreated binds them, hence the safe calls below.
     */
    var nextTradePeriodView: TextView? = null
    var tradePeriodTimeView: TextView? = null
    var okView: TextView? = null


        private fun initView(view: View) {
          nextTradePeriodView = view.findViewById(R.id.tvNextTradePeriod)
          tradePeriodTimeView = view.findViewById(R.id.tvTradePeriodTime)
          okView = view.findViewById(R.id.tvOK)

            // Only this label gets its text in code; the other two keep whatever the layout gives
            // them.
            nextTradePeriodView?.text =
            ScreenUtils.adaptText(
                context,
                context.getString(R.string.info_next_trading_session)
            )
        }

    override fun onCreateDismissAnimation(): Animation {
        val builder = AnimationBuilder()
        builder.withTranslation(TranslationConfig.TO_BOTTOM)
        return builder.toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        val builder = AnimationBuilder()
        builder.withTranslation(TranslationConfig.FROM_BOTTOM)
        return builder.toShow()
    }
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        initView(contentView)
        okView?.setOnClickListener { dismiss() }
    }
    companion object {
        const val INITIAL_VALUE = 0
    }

    init {
        setContentView(R.layout.layout_trade_bottom_view)
        setAlignBackground(true)
        // Taps outside do not close the popup; the OK listener is what dismisses it.
        setOutSideDismiss(false)
        setOutSideTouchable(true)
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
        setPopupGravity(4952)
        setBackgroundColor(INITIAL_VALUE)
    }
}
