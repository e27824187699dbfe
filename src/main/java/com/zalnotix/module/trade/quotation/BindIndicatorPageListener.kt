/*
 * Forwards each ViewPager2 page callback to the navigator of the bound MagicIndicator, so the tab
 * strip follows the swipes.
 */
package com.zalnotix.module.trade.quotation

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

// Forwards page changes to the indicator's navigator and the optional page listener.
class BindIndicatorPageListener(private val indicator: MagicIndicator,private val pageListener:((Int)->Unit)?) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        indicator.navigator?.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        indicator.navigator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        indicator.navigator?.onPageSelected(position)
        // Runs after the navigator has been told of the selection, and only on selection, never on
        // scroll.
        pageListener?.invoke(position)
    }

}
