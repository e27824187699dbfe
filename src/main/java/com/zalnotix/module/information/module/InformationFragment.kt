/*
 * Shows three child pages (strategy, news, economics) in a ViewPager, with a MagicIndicator tab
 * strip built in initView. A page-change listener stores the selected index in currentPage. onShow
 * and selectPage then push that index back to the pager, so a page requested while the view is
 * absent is applied when the fragment is shown again. Tapping a tab jumps to its page without
 * animation, and pager changes are passed to the indicator through IndicatorPageListener.
 */
package com.zalnotix.module.information.module

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zalnotix.module.base.ui.fragment.BaseFragment
import com.zalnotix.module.base.widgets.TabTitleAdapter
import com.zalnotix.module.information.R
import com.zalnotix.module.information.economics.view.EconomicsFragment
import com.zalnotix.module.information.news.view.NewsFragment
import com.zalnotix.module.information.strategy.view.StrategyFragment
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import app.handlers.LocaleHelper
import pager.IndicatorPageListener

class InformationFragment : BaseFragment() {

    /**
     * Holds the last selected or requested page index. It starts at the first tab and is kept
     * while no view exists, so onShow can restore it.
     */
    private var currentPage = 0

    override fun getLayout(): Int {
        return R.layout.frg_messages
    }

    override fun initListener() {}

    override fun initData() {}

    override fun initView() {

        // This order must match the tab titles below, because both lists are read by the same
        // position.
        val fragments = arrayListOf(
                StrategyFragment(),
                NewsFragment(),
                EconomicsFragment()
        )
        val tabs = arrayListOf(
                getString(R.string.policy),
                getString(R.string.more_news),
                getString(R.string.more_finance_calendar)
        )

        // getItem returns the fragment instances built just above rather than creating new ones
        // for each position.
        requireView().findViewById<ViewPager>(R.id.messageVP)
                .adapter = object : FragmentPagerAdapter(childFragmentManager) {

            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }
        }

        requireView().findViewById<ViewPager>(R.id.messageVP)
                .addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {

                    override fun onPageSelected(position: Int) {
                        currentPage = position
                    }
                })

        val indicator = requireView().findViewById<MagicIndicator>(R.id.indicator)
        val navigator = CommonNavigator(requireContext())
        // Language indexes 0, 1, 2, 3 and 5 turn adjust mode off. Any other index keeps the
        // default mode and sets the scroll pivot to 0.65 instead.
        when (LocaleHelper.getLanguageIndex(navigator.context)) {
            0, 1, 2, 3, 5 -> navigator.isAdjustMode = false
            else -> navigator.scrollPivotX = 0.65f
        }

        navigator.adapter = TabTitleAdapter(tabs, {
            requireView().findViewById<ViewPager>(R.id.messageVP).setCurrentItem(it, false)
        }, true)

        indicator.navigator = navigator
        requireView().findViewById<ViewPager>(R.id.messageVP)
                .addOnPageChangeListener(IndicatorPageListener(indicator))

        // The limit equals the tab count (3), so created pages are kept alive when they scroll off
        // screen instead of being torn down.
        requireView().findViewById<ViewPager>(R.id.messageVP).offscreenPageLimit = tabs.size
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onShow() {
        selectPage(currentPage)
    }

    fun selectPage(position: Int) {
        currentPage = position
        // When there is no view yet, only the position is stored, and onShow applies it later.
        if (view?.findViewById<ViewPager>(R.id.messageVP) == null) {
            return
        }
        // The call does nothing if the pager already shows that page; for example, selectPage(1)
        // while on page 1 returns here.
        if (requireView().findViewById<ViewPager>(R.id.messageVP).currentItem == position) {
            return
        }
        requireView().findViewById<ViewPager>(R.id.messageVP).setCurrentItem(position, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
