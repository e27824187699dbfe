/*
 * Shows the search screen's history panel: a flow-laid list of past search terms above a tabbed
 * pager with one SearchListFragment per instrument type taken from OrderCacheHolder's key pairs.
 * Taps on history items, and on any view whose tag is a String, send the term to the
 * activity-scoped SearchViewModel. The ivClear button asks that model to clear history, and the
 * list refreshes by observing searchHistory. Views are found through findCachedViewById, whose
 * cache fills after onViewCreated and is emptied in onDestroyView.
 */
package com.zalnotix.module.trade.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.zalnotix.module.trade.quotation.bindIndicator
import com.library.flowlayout.FlowLayoutManager
import com.zalnotix.module.base.utils.ext.addSpacingDecoration
import com.zalnotix.module.base.widgets.TabTitleAdapter
import com.zalnotix.module.trade.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import net.lucode.hackware.magicindicator.MagicIndicator

import app.trade.config.OrderCacheHolder

class SearchHistoryFragment : Fragment(), View.OnClickListener {

    // get ViewModel from host activity
    private val searchViewModel: SearchViewModel by activityViewModels()

    @JvmField val historyAdapter: HistoryAdapter = HistoryAdapter().apply {
        // The listener reads searchViewModel only when a click happens, so building the adapter at
        // construction is fine. If getItem yields null for the position, the click is ignored.
        setOnItemClickListener { _, _, position ->
            searchViewModel.search(getItem(position) ?: return@setOnItemClickListener)
        }
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_search_history, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The next view is a new hierarchy, so cached entries would point at detached views.
        viewCache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val keyList = OrderCacheHolder.orderCache.keyPairs
        val list1 = arrayListOf<String>()
        val list2 = arrayListOf<Fragment>()
        // Titles and pages are built in the same loop, so tab i always matches page i; three key
        // pairs give three tabs and three pages.
        keyList.forEach {
            list1.add(it.instrumentTypeName)
            val type = it.instrumentTypeCode
            list2.add(SearchListFragment().apply {
                arguments = Bundle().apply {
                    // Each page gets its instrument type code under the "type" argument.
                    putString("type", type)
                }
            })
        }

        //init viewPager indicator
        (findCachedViewById(R.id.indicator) as MagicIndicator)
            .apply {
                val commonNavigator = CommonNavigator(requireContext())
                // Clicking a tab jumps the pager to that index with no scroll animation.
                commonNavigator.adapter = TabTitleAdapter(list1, {
                    (findCachedViewById(R.id.viewPager) as ViewPager2).setCurrentItem(it, false)
                }, true)
                navigator = commonNavigator
            }
        (findCachedViewById(R.id.viewPager) as ViewPager2).bindIndicator(
            findCachedViewById(R.id.indicator) as MagicIndicator
        )

        (findCachedViewById(R.id.viewPager) as ViewPager2).apply {
            adapter = object : FragmentStateAdapter(this@SearchHistoryFragment) {
                override fun createFragment(position: Int): Fragment {
                    // Returns the instances built above instead of creating new ones per call.
                    return list2[position]
                }

                override fun getItemCount(): Int {
                    return list2.size
                }
            }
        }

        (findCachedViewById(R.id.ivClear) as ImageView).setOnClickListener {
            //clear history data
            searchViewModel.clearHistory()
        }

        (findCachedViewById(R.id.rvHistory) as RecyclerView).apply {
            layoutManager = FlowLayoutManager()
            adapter = historyAdapter
            addSpacingDecoration(R.dimen.base5dp, R.dimen.base5dp, R.dimen.base10dp, R.dimen.base5dp)
        }

        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed; null
        // emissions are skipped.
        searchViewModel.searchHistory.observe(viewLifecycleOwner) {
            it?.apply {
                historyAdapter.replaceData(it)
            }
        }


    }

    override fun onClick(v: View) {
        v.tag?.apply {
            // Views without a String tag do nothing.
            if (this is String) {
                searchViewModel.search(this)
            }
        }
    }

    /**
     * Maps a view id to its view for the current view hierarchy only.
     */
    private val viewCache = linkedMapOf<Int, View>()

    // Looks up a view inside the fragment's view, caching it until the view is destroyed
    fun findCachedViewById(id: Int): View? {
        var cached = viewCache[id]
        if (cached == null) {
            // With no fragment view, or no match for the id, it returns null and caches nothing,
            // so a later call searches again.
            cached = view?.findViewById(id) ?: return null
            viewCache[id] = cached
        }
        return cached
    }

}
