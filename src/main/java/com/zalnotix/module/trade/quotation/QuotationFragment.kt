/*
 * Shows quotations as a MagicIndicator tab strip over a ViewPager2, with one QuotationListFragment
 * per tab. The tabs are favourites, popular, then one for each instrument key pair in the order
 * cache. The stored "quotationType" display style is read when the view is created and checked
 * again on every resume. When it has changed, each attached list's adapter switches viewType and
 * redraws, and its arguments are updated too. The first resume for each ViewModel also starts
 * loading banners.
 */
package com.zalnotix.module.trade.quotation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zalnotix.module.base.widgets.TabTitleAdapter
import com.zalnotix.module.trade.R
import app.trade.config.OrderCacheHolder
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import preference.PreferenceUtils
import app.quotation.ViewClickListener
import app.quotation.loadHomeBanners

class QuotationFragment : Fragment() {

    /**
     * Because the ViewModel outlives configuration changes, its displayed flag keeps banners from
     * loading again after rotation.
     */
    private val viewModel: QuotationViewModel by viewModels()

    /**
     * Style last applied to the child lists; newly created pages are given this value.
     */
    var quotationType = DEFAULT_TYPE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_quotation, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        viewModel.apply {
            // The flag is set before launching, so a quick second resume does not start a second
            // load while the first is still running.
            if (!displayed) {
                displayed = true
                viewModelScope.launch {
                    viewModel.loadHomeBanners()
                }
            }
        }

        // Reads the same stored style setting as onViewCreated, with DEFAULT_TYPE as the fallback.
        val showType = PreferenceUtils.getInt(requireContext(), DEFAULT_TYPE, "quotationType")
        if (showType != quotationType) {
            quotationType = showType
            // Only pages already attached are changed here; pages created later pick up the new
            // value of quotationType in createFragment.
            childFragmentManager.fragments.forEach {
                if (it is QuotationListFragment) {
                    it.adapter.apply {
                        // Skips the full redraw when this adapter already shows the requested
                        // style.
                        if (viewType != showType) {
                            viewType = showType;
                            notifyDataSetChanged()
                        }
                    }
                    // Keeps the "showType" argument in step with the adapter.
                    it.arguments?.putInt("showType", showType)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        quotationType = PreferenceUtils.getInt(requireContext(), DEFAULT_TYPE, "quotationType")

        // The tab order has to match createFragment: 0 is favourites, 1 is popular, and tab n from
        // 2 on maps to keyPairs[n - 2]. For example, three key pairs give five tabs, and tab 4
        // uses keyPairs[2].
        val names: ArrayList<CharSequence> =
            arrayListOf(getString(R.string.main_my_favourite), getString(R.string.main_populars))

        val keyPairs = OrderCacheHolder.orderCache.keyPairs
        keyPairs.forEach {
            names.add(it.instrumentTypeName)
        }
        requireView().findViewById<MagicIndicator>(R.id.miTab).apply {
            val commonNavigator = CommonNavigator(requireContext())
            // Clicking a tab moves the pager to the same index.
            commonNavigator.adapter = TabTitleAdapter(names, { index ->
                requireView().findViewById<ViewPager2>(R.id.vpQuotation).currentItem = index
            }, true)

            navigator = commonNavigator
        }
        // 加载Fragment页码
        requireView().findViewById<ViewPager2>(R.id.vpQuotation).apply {
            bindIndicator(requireView().findViewById(R.id.miTab))
            // A limit equal to the tab count keeps every page alive once it has been created, so
            // onResume can reach every list.
            offscreenPageLimit = names.size
            adapter = object : FragmentStateAdapter(this@QuotationFragment) {
                override fun getItemCount(): Int {
                    return names.size
                }

                override fun createFragment(position: Int): Fragment {
                    return when (position) {
                        // Each page starts in the current style.
                        0 -> QuotationListFragment.Factory.newInstance(quotationType, "type_favourite")
                        1 -> QuotationListFragment.Factory.newInstance(quotationType, "type_popular")
                        else -> {
                            val instrumentKeyPair = keyPairs[position - 2]
                            QuotationListFragment.Factory.newInstance(quotationType, instrumentKeyPair.instrumentTypeCode)
                        }
                    }
                }
            }
            // Opens on the popular tab (without a smooth scroll: before the first layout it never ends and no page resumes).
            setCurrentItem(1, false)
        }

        requireView().findViewById<ImageView>(R.id.ivSearch).setOnClickListener(ViewClickListener(this, 0))
    }

    companion object {
        /**
         * 0 is the full item_quotation layout in QuotationAdapter.
         */
        const val DEFAULT_TYPE = 0
    }
}
