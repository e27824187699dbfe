/*
 * Hosts three position pages in a pager under a tab strip: executed orders, pending orders and the
 * closed page, in that order. initData fills the tab titles and their string ids, and initView
 * builds the pages, the pager adapter and the tab navigator. refreshTabTitles adds order counts
 * from the shared order cache to the first two titles. Counts refresh when the fragment is shown
 * and on each EventBusOrder event, which it receives from onCreate until onDestroy.
 */
package com.zalnotix.module.trade.position.view

import android.os.Bundle
import android.view.View
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import androidx.fragment.app.FragmentPagerAdapter
import eventbus.EventBus
import com.zalnotix.module.base.mvp.MVP
import com.zalnotix.module.base.ui.fragment.BaseFragment
import com.zalnotix.module.base.ui.fragment.MvpFragment
import com.zalnotix.module.base.widgets.TabTitleAdapter
import com.zalnotix.module.trade.R
import com.zalnotix.module.trade.position.presenter.PositionPresenter
import app.trade.config.OrderCacheHolder
import app.quotation.alert.EventBusOrder
import indicator.IndicatorPageListener
import kotlinx.android.synthetic.main.frg_main_positions.*
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.trade.order.OrderStatus
import app.order.presenter.PositionOrdersPresenter
import mvp.MvpView

@MVP(value = PositionPresenter::class)
class PositionsFragment : MvpFragment<MvpView, PositionOrdersPresenter>() {

    /**
     * Pages by tab index. refreshTabTitles, onShow and onHide index into it, so it must hold the
     * pages built in initView.
     */
    var fragments = ArrayList<BaseFragment>()
    val tabTitles = ArrayList<CharSequence>()
    /**
     * String ids in the same order as tabTitles, so refreshTabTitles can rebuild a title from its
     * index alone.
     */
    val tabTitleResIds = ArrayList<Int>()
    var navigator: CommonNavigator? = null
    override fun getLayout(): Int {
        return R.layout.frg_main_positions
    }

    override fun initListener() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getInstance().register(this)
    }

    override fun onDestroy() {
        EventBus.getInstance().unregister(this)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Child pages are torn down by hand. Each one has onDestroyView and onDestroy called
        // directly and loses its parent link, and then the list is emptied.
        fragments.forEach {
            it.onDestroyView()
            it.parentFragment = null
            it.onDestroy()
        }
        fragments.clear()
    }

    /**
     * Runs on the main thread for each posted EventBusOrder. The event's contents are ignored and
     * only the counts are recomputed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshNotification(info: EventBusOrder) {
        refreshTabTitles()
    }

    override fun onShow() {
        super.onShow()
        val selectedSymbol = OrderCacheHolder.orderCache.selectedSymbol
        // selectedSymbol is read as a page index, such as "1" for the pending page, and is cleared
        // after one use. toInt throws on text that is not a number.
        if (selectedSymbol.isNotEmpty()) {
            vpPositions.currentItem = selectedSymbol.toInt()
            OrderCacheHolder.orderCache.selectedSymbol = ""
        }
        presenter.loadPositionOrders()
        fragments[vpPositions.currentItem].apply {
            if (!this.isParentVisible) {
                onResume()
            }
        }
        refreshTabTitles()
    }

    override fun onHide() {
        fragments[vpPositions.currentItem].onPause()
    }

    fun refreshTabTitles() {
        // Index 2, the closed page, always counts 0, so its title stays plain. Indexes 0 to 2
        // require tabTitles and tabTitleResIds to already hold three entries each.
        for (index in 0..2) {
            val value = when (index) {
                0 -> OrderCacheHolder.orderCache.getOrdersByStatus(OrderStatus.EXECUTED).size
                1 -> OrderCacheHolder.orderCache.getOrdersByStatus(OrderStatus.PENDING).size
                else -> 0
            }
            if (value == 0) {
                tabTitles[index] = (activity?.getString(tabTitleResIds[index])
                    ?: resources.getString(tabTitleResIds[index]))
            } else {
                val sizeSpan = RelativeSizeSpan(1f)
                val text = "${(activity?.getString(tabTitleResIds[index])
                    ?: resources.getString(tabTitleResIds[index]))} ($value)"
                val spannable = SpannableString(text)
                // With 3 pending orders the text becomes the title plus " (3)", and the span
                // covers the last three characters, "(3)". A relative size of 1 leaves their size
                // unchanged.
                spannable.setSpan(sizeSpan, text.length - "($value)".length, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                tabTitles[index] = spannable
            }
            navigator?.adapter?.notifyDataSetChanged()
        }
    }

    override fun initView() {
        // Page order must match the index mapping in refreshTabTitles: executed, pending, closed.
        // Each order page gets its status name under the "type" argument.
        fragments.add(OrderFragment().apply {
            arguments = Bundle().apply {
                putString("type", OrderStatus.EXECUTED.name)
            }
            parentFragment = this@PositionsFragment
        })
        fragments.add(OrderFragment().apply {
            arguments = Bundle().apply {
                putString("type", OrderStatus.PENDING.name)
            }
            parentFragment = this@PositionsFragment
        })
        fragments.add(CloseFragment().apply {
            parentFragment = this@PositionsFragment
        })
        vpPositions.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getCount() = fragments.size
            override fun getItem(index: Int) = fragments[index]
        }
        // Retains every page on either side of the current one, so switching tabs does not rebuild
        // them.
        vpPositions.offscreenPageLimit = fragments.size
        navigator = CommonNavigator(requireContext())
        navigator!!.adapter = TabTitleAdapter(tabTitles, { index: Int ->
            vpPositions.setCurrentItem(index, false)
        }, true)
        magicTab.navigator = navigator
        vpPositions.addOnPageChangeListener(IndicatorPageListener(magicTab))
    }

    override fun initData() {
        tabTitles.add(getString(R.string.positions_tab_open))
        tabTitles.add(getString(R.string.positions_tab_order))
        tabTitles.add(getString(R.string.title_closed))
        tabTitleResIds.add(R.string.positions_tab_open)
        tabTitleResIds.add(R.string.positions_tab_order)
        tabTitleResIds.add(R.string.title_closed)
    }

    /**
     * The view with this id in the fragment's layout, or null before the view exists; the
     * positions host looks the pager up through it.
     */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)
}
