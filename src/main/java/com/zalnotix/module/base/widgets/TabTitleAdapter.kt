/*
 * Feeds a MagicIndicator common navigator with one CustomTitleView per entry in titles, colored as
 * body text or title text depending on selection, plus an optional line indicator. A tap calls
 * onSelect with the tab index, so switching pages is left to the caller.
 */
package com.zalnotix.module.base.widgets

import android.content.Context
import androidx.core.content.ContextCompat
import app.handlers.ScreenUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter as NavigatorAdapter
import com.zalnotix.module.base.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class TabTitleAdapter(
    private val titles: List<CharSequence>,
    @JvmField val onSelect: (Int) -> Unit,
    private val indicatorEnabled: Boolean
) : NavigatorAdapter() {

    override fun getCount() = titles.size

    override fun getPagerIndicator(context: Context): LinePagerIndicator? {
        // Returning null tells the navigator to draw no indicator.
        if (!indicatorEnabled) return null
        return LinePagerIndicator(context).apply {
            mode = LinePagerIndicator.MODE_WRAP_CONTENT
            // An inset of 6dp, converted to pixels, is applied to the wrap-content line.
            xOffset = ScreenUtils.dpToPx(6f).toFloat()
            setColors(ContextCompat.getColor(context, R.color.textTitle))
        }
    }

    override fun getTitleView(context: Context, index: Int): CustomTitleView {
        return CustomTitleView(context).apply {
            normalColor = ContextCompat.getColor(context, R.color.textBody)
            selectedColor = ContextCompat.getColor(context, R.color.textTitle)
            text = titles[index]
            // Each view captures its own index for the callback.
            setOnClickListener { onSelect(index) }
        }
    }
}
