/*
 * Shows one tab of quote symbols in a pull-to-refresh list with a looping banner above it, and
 * keeps quote subscriptions focused on rows on screen. The tab type comes from the arguments set
 * by newInstance. loadData picks the view-model call for that type, and results come back through
 * quotationItems.dealRefreshEvent into the adapter, which then subscribes every symbol. onResume
 * and scrolling to rest resubscribe only the visible rows. EventBus order events edit the matching
 * row in listViewModel.store and post its position on tabSelectEvent so that one row redraws.
 */
package com.zalnotix.module.trade.quotation

import service.registry.ServiceRegistry
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.quotation.QuotationBannerListener
import org.greenrobot.eventbus.EventBus
import com.zalnotix.module.base.utils.ext.addDividerDecoration
import com.zalnotix.module.base.widgets.LoadLayout
import com.zalnotix.module.trade.R
import com.zalnotix.module.trade.search.SearchActivity
import com.zalnotix.module.trade.trade.model.OrderDetailsInfo
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.trade.config.OrderCache
import data.QuoteSubscription
import app.quotation.alert.EventBusOrder
import app.deeplink.LocalFavourites
import kotlin.math.min
import kotlinx.android.synthetic.main.fragment_quotation_list.*
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.trade.order.OrderAction
import app.trade.order.OrderStatus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.paging.FragmentPaging
import handlers.StrategyRefreshHandler
import app.trade.config.OrderCacheHolder
import app.quotation.QuotationAdapterInfo
import app.quotation.SymbolRemovalAction
import app.quotation.state.applyRefreshState
import app.handlers.ToastHelper
import com.github.jalvitra.klinechart.tab.CallbackDispatcher

class QuotationListFragment : Fragment() {

    private val quotationItems = FragmentPaging<QuotationAdapterInfo>()
    val adapter: QuotationAdapter by lazy {
        // The removal callback updates the store first so the row disappears at once. It then
        // removes the symbol on the server in viewModelScope for logged-in users, or from the
        // saved local favourites otherwise.
        QuotationAdapter({ symbol: String ->
            with(listViewModel) {
                store.modifyData(SymbolRemovalAction(symbol))
                if (ServiceRegistry.getInstance().userProvider.isLoggedIn()) {
                    viewModelScope.launch { removeFavourite(symbol) }
                } else {
                    val favourites = LocalFavourites.getInstance()
                    favourites.favourites.remove(symbol)
                    favourites.save()
                }
                ToastHelper.showToast(getString(R.string.cancel_success))
            }
        }, isFavouriteType)
    }

    val listViewModel by viewModels<QuotationListViewModel>()

    /**
     * Scoped to the parent fragment, so this banner state is shared with every child that uses the
     * same owner.
     */
    private val quotationViewModel by viewModels<QuotationViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * A missing argument falls through every type check below, so such a tab loads through
     * loadSymbols.
     */
    val type by lazy {
        arguments?.getString("type") ?: ""
    }

    /**
     * Used as the adapter's empty view. Error retry reloads the list, and only favourites get an
     * empty state whose action opens search.
     */
    private val loadLayout by lazy {
        LoadLayout(requireContext(), null).apply {
            setErrorRetryListener {
                loadData()
            }
            if (isFavouriteType) {
                setEmptyText(R.string.loading_msg_no_select)
                setEmptyRetryText(R.string.txt_add_favorite_symbol)
                setEmptyRetryListener {
                    val context = requireContext()
                    context.startActivity(Intent(context, SearchActivity::class.java))
                }
            }

        }
    }

    private val isFavouriteType get() = type == "type_favourite"

    /** Favourites and popular come as one list: they have no further pages to load. */
    fun shouldSkipRefresh() = isFavouriteType || type == "type_popular"

    companion object Factory {
        const val DEFAULT_POSITION = 0

        /**
         * Both values go into the arguments bundle. showType is read in onViewCreated and type is
         * read lazily on first use.
         */
        fun newInstance(showType: Int, type: String): QuotationListFragment {
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putInt("showType", showType)
            return QuotationListFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the whole fragment lifetime, not the view's, so pushOrder can run while
        // no view exists; it touches only the view model.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_quotation_list, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Favourites reload on every resume, while other tabs load only when the adapter has no rows
     * yet.
     */
    override fun onResume() {
        super.onResume()
        subscribeVisibleSymbols(false)
        if (isFavouriteType) {
            loadData()
        } else {
            if (adapter.data.isEmpty()) {
                loadData()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing showType counts as 0, and the adapter is redrawn only when its view type
        // actually changes.
        val showType = arguments?.getInt("showType", 0) ?: 0
        if (adapter.viewType != showType) {
            adapter.viewType = showType
            adapter.notifyDataSetChanged()
        }
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        recyclerView.addDividerDecoration()

        refreshLayout.setOnRefreshListener {
            loadData()
        }
        refreshLayout.ssWsssswws { CallbackDispatcher(this).onRefresh(it) }

        // Resubscribing only when scrolling stops avoids sending a new subscription for every
        // scroll frame.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    subscribeVisibleSymbols(false)
                }
            }
        })

        bannerView.apply {
            indicator = indicatorView
            itemSource = QuotationBannerListener(this@QuotationListFragment, ContextCompat.getDrawable(requireContext(), R.drawable.icon_banner_holder))
            clickListener = StrategyRefreshHandler(this@QuotationListFragment)
        }

        this.adapter.setEmptyView(loadLayout)
        // Each data update replaces all rows and forces a subscription to every symbol. Page state
        // drives both the load layout and load-more.
        quotationItems.dealRefreshEvent(this, listViewModel) {
            setDataCallback {
                adapter.replaceData(it)
                subscribeVisibleSymbols(true)
            }
            setStateCallback {
                applyRefreshState(refreshLayout, it)
            }
            setPageCallback {
                refreshLayout.loadLayoutState(it)
            }
        }
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            quotationViewModel.state.collect { banners ->
                topLay.isVisible = banners.isNotEmpty()
                with(bannerView) {
                    if (banners.isNotEmpty()) {
                        itemCount = banners.size
                        indicator?.setNum(banners.size)
                        pagerAdapter?.items = banners
                        pagerAdapter?.notifyDataSetChanged()
                        // start far from both ends so the banner can loop in either direction
                        viewPager.setCurrentItem(bannerView.itemCount * 1000, false)
                        startLoop()
                    }
                }
            }
        }

        // Events carry a row position from pushOrder, and a null value is ignored.
        listViewModel
            .tabSelectEvent
            .observeEvent(viewLifecycleOwner) { it?.let(adapter::notifyItemChanged) }
    }

    /**
     * Load-more is switched on only for paged types and only when the state is 2. Favourites and
     * popular always have it off.
     */
    private fun SmartRefreshLayout.loadLayoutState(state: Int) {
        loadLayout.setState(state)
        val canLoad = !isFavouriteType && type != "type_popular" && state == 2
        setEnableLoadMore(canLoad)
    }

    /**
     * Finds the row by symbol while counting misses, so pos ends as that row's index. For example,
     * symbols [A, B, C] with an event for C give pos 2. Events for symbols not in the list are
     * dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun pushOrder(orderEvent: EventBusOrder) {
        val orders = listViewModel.store.data
        var pos = 0
        val quotation = orders.firstOrNull {
            val result = it.symbol == orderEvent.symbol
            if (!result) pos++
            result
        } ?: return
        // A terminal event removes the order by id whatever its action type, and a new filtered
        // list is assigned rather than changed in place.
        if (orderEvent.isTerminal) {
            // 如果是终态，去掉订单
            quotation.orderList = quotation.orderList.filter {
                it.orderInfo.orderId != orderEvent.orderId
            }
            listViewModel.tabSelectEvent.postIntValue(pos)
        } else if(orderEvent.type == OrderAction.CREATE) {
            // 如果是创建（开仓），增加一条记录
            for(order in quotation.orderList) {
                // An order id already in the row means the create event was handled before.
                if (orderEvent.orderId == order.orderInfo.orderId) return
            }
            // Only an order that the cache already holds with EXECUTED status is added, and
            // otherwise nothing changes and no redraw is posted.
            val details = OrderCacheHolder.orderCache.findOrder(orderEvent.orderId)
            if (details != null && details.orderInfo.status == OrderStatus.EXECUTED) {
                // Builds a copy that ends with the new order, so orderList is replaced rather than
                // mutated.
                quotation.orderList = with(ArrayList<OrderDetailsInfo>()) {
                    addAll(quotation.orderList)
                    add(details)
                    this
                }
                listViewModel.tabSelectEvent.postIntValue(pos)
            }
        }
    }

    /**
     * Popular uses the same loader as favourites with false, and any other type loads its symbols
     * by type.
     */
    fun loadData() {
        when {
            isFavouriteType -> listViewModel.loadFavourites(true)
            type == "type_popular" -> listViewModel.loadFavourites(false)
            else -> listViewModel.loadSymbols(type, true)
        }
    }

    /**
     * Does nothing unless the fragment is resumed. An empty adapter still sends an empty symbol
     * list.
     */
    fun subscribeVisibleSymbols(force: Boolean) {
        if (!isResumed) return
        val items = mutableListOf<String>()
        val adapterData = adapter.data
        if (adapterData.isEmpty()) {
            QuoteSubscription.instance.executor?.execute { QuoteSubscription.instance.subscribe(items) }
            return
        }

        val manager = recyclerView.layoutManager as LinearLayoutManager
        var firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
        val dataLastIndex = adapterData.size - 1
        // Clamped to the data size so the loop never indexes past adapterData. For example, 5 rows
        // with last visible 7 gives 4.
        val lastVisibleItemPosition =
            min(dataLastIndex, manager.findLastVisibleItemPosition())

        // With no laid-out rows yet, or when forced after new data, every symbol in the adapter is
        // subscribed.
        if (firstVisibleItemPosition == RecyclerView.NO_POSITION || force) {
            for (item in adapterData) {
                items.add((item as QuotationAdapterInfo).symbol)
            }
        } else {
            while (firstVisibleItemPosition <= lastVisibleItemPosition) {
                val vo = adapterData[firstVisibleItemPosition] as QuotationAdapterInfo
                items.add(vo.symbol)
                firstVisibleItemPosition++
            }
        }

        // The list is built on the calling thread and handed to the executor, and nothing is sent
        // when the executor is null.
        QuoteSubscription.instance.executor?.execute { QuoteSubscription.instance.subscribe(items) }
    }
}
