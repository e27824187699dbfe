/*
 * Shows one instrument in portrait: title, detail header, buy/sell bar and four tabs (quote chart,
 * calendar data, news, profile) in a ViewPager2. Everything is bound in onViewCreated from the
 * cached quote for the symbol argument. Favourite, alert and trade clicks act only when the host
 * is TradeDetailsActivity. The fund panel's visibility is refreshed on each resume. showTopTip
 * shows a banner and schedules a delayed message through TopTipHandler.
 */
package com.zalnotix.module.trade.quotation

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.trade.chart2.handleTrade
import app.trade.config.OrderCacheHolder
import app.trade.order.OrderAction2
import com.zalnotix.module.base.widgets.TabTitleAdapter
import com.zalnotix.module.base.widgets.TitleBar
import com.zalnotix.module.core.widgets.FundExpandableView
import com.zalnotix.module.trade.R
import com.zalnotix.module.trade.trade.view.ChartFragment
import com.zalnotix.module.trade.trade.view.TradeDataFragment
import com.zalnotix.module.trade.trade.view.TradeDetailsActivity
import com.zalnotix.module.trade.trade.view.TradeInfoFragment
import com.zalnotix.module.trade.widgets.QuotationDetailPrice
import com.zalnotix.module.trade.widgets.QuotationDetailView
import java.math.BigDecimal
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import service.registry.ServiceRegistry
import app.quotation.TopTipHandler

class QuotationPortraitFragment : Fragment(){
   companion object{
       const val DEFAULT_TAB = 0
   }

    /**
     * Read once from the arguments and cached for the fragment's lifetime. It falls back to an
     * empty string when the "symbol" argument is absent.
     */
    private val symbolLazy by lazy { arguments?.getString("symbol")?:"" }

    /**
     * Created on the first showTopTip call, with this fragment passed to the handler.
     */
    private val messageHandlerLazy by lazy {
        TopTipHandler(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Turning to landscape closes any open fund popup, since this layout is the portrait one.
        if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
            view?.findViewById<FundExpandableView>(R.id.fundView)?.dismissFundPop()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_quotation_portrait,container,false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume, so signing in or out elsewhere shows on return: the fund panel is
        // for signed-in users.
        val fundShown = ServiceRegistry.getInstance().userProvider.isLoggedIn
        requireView().findViewById<FundExpandableView>(R.id.fundView).visibility = if(fundShown) View.VISIBLE else View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no cached quote for the symbol, the method returns here. The title, header,
        // buttons, tabs and pager are then left unbound.
        val info = OrderCacheHolder.orderCache.quotations[getSymbol()]?:return
        requireView().findViewById<TitleBar>(R.id.titleBar).setCenterText(getSymbol())
        val detailView = requireView().findViewById<QuotationDetailView>(R.id.detailView);
        detailView.bindInfo(info)
        // isFavourite decides whether the symbol is added or removed. Outside TradeDetailsActivity
        // the click does nothing.
        detailView.onFavouriteClick = { isFavourite,symbol ->
            val activity = requireActivity()
            if(activity is TradeDetailsActivity){
                if(isFavourite) {
                    activity.instrumentPresenter.addFavourite(symbol)
                }else{
                    activity.instrumentPresenter.removeFavourite(symbol)
                }
            }
        }
        detailView.onAlertClick = {
            val activity = requireActivity()
            if(activity is TradeDetailsActivity){
                activity.openPriceAlert(getSymbol())
            }
        }
        val bottomPrice = requireView().findViewById<QuotationDetailPrice>(R.id.bottomPrice)
        bottomPrice.bindQuotationInfo(info)
        bottomPrice.onBuyClick = {
            val activity = requireActivity()
            if(activity is TradeDetailsActivity){
                // A trade started from landscape first forces the activity back to portrait.
                if(!activity.isPortrait){
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
                // Both prices are sent as zero. statusLevel is read from the header at click time,
                // not captured at bind time.
                handleTrade(activity,ServiceRegistry.getInstance().userProvider, getSymbol(),
                    OrderAction2.Buy, BigDecimal.ZERO,
                    BigDecimal.ZERO,requireView().findViewById<QuotationDetailView>(R.id.detailView).statusLevel)
            }
        }
        bottomPrice.onSellClick = {
            val activity = requireActivity()
            if(activity is TradeDetailsActivity){
                if(!activity.isPortrait){
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
                handleTrade(activity,ServiceRegistry.getInstance().userProvider, getSymbol(),
                    OrderAction2.Sell, BigDecimal.ZERO,
                    BigDecimal.ZERO,requireView().findViewById<QuotationDetailView>(R.id.detailView).statusLevel)
            }
        }

        // The order must match fragmentList below, because a tab index is used directly as a page
        // index.
        val tabStrings = listOf(
            getString(R.string.quotation_text),
            getString(R.string.calendar_data),
            getString(R.string.more_news),
            getString(R.string.text_instrument_profile)
        )

        // All four pages are built eagerly, once per view creation. The adapter hands back these
        // same instances rather than making new ones.
        val fragmentList = listOf(
            ChartFragment.newInstance(getSymbol(), info.sellPrice.scale(),true),
            TradeDataFragment().apply {
                arguments = Bundle().apply {
                    putString("string_symbol", this@QuotationPortraitFragment.getSymbol())
                    putSerializable("string_currentprice", info.sellPrice)
                    // Turns a fraction into a percent by shifting the decimal point two places,
                    // for example 0.0125 becomes 1.25.
                    putSerializable("string_dailychangepercent", info.dailyChangeInPercentage.movePointRight(2))
                }
            },
            ServiceRegistry.getInstance().informationProvider.newsFragment,
            TradeInfoFragment().apply {
                arguments = Bundle().apply {
                    putString("param_symbol", this@QuotationPortraitFragment.getSymbol())
                    putInt("param_period", 0)
                }
            }
        )
        val miTab = requireView().findViewById<MagicIndicator>(R.id.miTab)
        val commonNavigator = CommonNavigator(requireContext())
        // A tab click moves the pager. The opposite direction, a swipe moving the tab highlight,
        // is set up through bindIndicator below.
        commonNavigator.adapter = TabTitleAdapter(tabStrings,{ index ->
            requireView().findViewById<ViewPager2>(R.id.viewPager).currentItem = index
        },false)
        miTab.navigator = commonNavigator

        // The limit equals the page count (4), so every page stays alive once it has been created.
        requireView().findViewById<ViewPager2>(R.id.viewPager).offscreenPageLimit = fragmentList.size
        requireView().findViewById<ViewPager2>(R.id.viewPager).bindIndicator(requireView().findViewById<MagicIndicator>(R.id.miTab))
        // The adapter is tied to this fragment. createFragment just indexes the prebuilt list, so
        // its positions follow the tab order.
        requireView().findViewById<ViewPager2>(R.id.viewPager).adapter = object : FragmentStateAdapter(this){
            override fun getItemCount(): Int {
                return fragmentList.size
            }

            override fun createFragment(position: Int): androidx.fragment.app.Fragment {
                return fragmentList.get(position)
            }
        }
    }

    fun showTopTip(msg: String){
        // Clears any pending message 123 first, so only the latest tip's delayed message stays
        // queued and a new tip restarts the 5000 ms delay.
        messageHandlerLazy.removeMessages(123)
        requireView().findViewById<TextView>(R.id.tvTipText).text = msg
        requireView().findViewById<FrameLayout>(R.id.flTopTip).visibility = View.VISIBLE
        messageHandlerLazy.sendEmptyMessageDelayed(123,5000)
    }

    fun getSymbol() = symbolLazy
}
