package com.zalnotix.module.trade.quotation

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

/** Keeps the tab indicator in step with this pager's pages. */
fun ViewPager2.bindIndicator(indicator: MagicIndicator, pageListener: ((Int) -> Unit)? = null) {
    registerOnPageChangeCallback(BindIndicatorPageListener(indicator, pageListener))
}
