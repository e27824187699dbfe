/*
 * Shows the cached orders for a single OrderStatus, newest first, with a total floating P/L header
 * that is visible only for executed orders. initView registers with EventBus and builds the
 * RecyclerView and adapter, and initData binds the status to the presenter. onShow and
 * onRefreshFinished rebuild the list from OrderCacheHolder; onShow also resumes the presenter, and
 * onHide stops it. Balance pushes redraw the P/L text. Status pushes for US-share instruments
 * resume the presenter at most once per switch to code 1, and the refresh flag carries that latch
 * between pushes.
 */
package com.zalnotix.module.trade.position.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.trade.config.OrderCache
import app.trade.config.OrderCacheHolder
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.zalnotix.module.base.mvp.MVP
import com.zalnotix.module.base.ui.fragment.MvpFragment
import com.zalnotix.module.base.utils.ext.addDividerDecoration
import com.zalnotix.module.base.widgets.LoadLayout
import com.zalnotix.module.core.provider.IUserProvider
import com.zalnotix.module.core.widgets.ColorPlTextView
import com.zalnotix.module.trade.R
import com.zalnotix.module.trade.trade.model.OrderDetailsInfo
import com.zalnotix.module.trade.trade.model.StatusInfo
import com.zalnotix.module.trade.trade.presenter.OrderListPresenter
import com.zalnotix.module.trade.trade.view.OrderAdapter
import app.trade.chart.OrderListView
import app.trade.chart.OrderStatusPresenter
import app.event.ObjectHolder
import app.event.StatusEvent
import app.handlers.DateUtils
import app.handlers.ScreenUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.trade.order.OrderStatus
import status.StatusCodeHelper
import java.math.BigDecimal

@MVP(OrderListPresenter::class)
class OrderFragment : MvpFragment<OrderListView, OrderStatusPresenter>(), OrderListView {

    private var mAdapter: OrderAdapter? = null
    /**
     * Starts empty, so the adapter built in initView shows no rows until updateOrderList replaces
     * this list from the cache.
     */
    private var mOrdersInfo: List<OrderDetailsInfo> = arrayListOf()

    @JvmField
    @Autowired(name = "/user/provider")
    var userProvider: IUserProvider? = null

    /**
     * This is the latch for onStatusUpdate. It is set when code 1 is handled and cleared only by
     * code 0, so codes 1, 1, 0, 1 trigger at most two resumes, on the first and fourth pushes.
     */
    private var refresh = false

    val status: OrderStatus by lazy {
        // Read lazily on first use. A missing "type" argument falls back to EXECUTED, while a name
        // that matches no constant makes Kotlin's enum valueOf throw IllegalArgumentException.
        arguments?.getString("type")?.let { OrderStatus.valueOf(it) } ?: OrderStatus.EXECUTED
    }

    override fun getLayout(): Int = R.layout.tab_positions_open

    override fun onDetach() {
        super.onDetach()
        // This balances the register call in initView so the detached fragment gets no more
        // pushes.
        EventBus.getDefault().unregister(this)
    }

    //行情订阅
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStatusUpdate(info: StatusInfo) {
        OrderCacheHolder.orderCache.run {
            if (OrderCache.isUsShare(info.type)) {
                if (StatusCodeHelper.getCode(info) == 1 && !refresh) {
                    refresh = true
                    var refreshOpen = false
                    // The scan stops at the first US-share order. With an empty list nothing
                    // resumes, but refresh stays set until a code 0 arrives.
                    for (order in mOrdersInfo) {
                        if (OrderCache.isUsShare(order.instrumentInfo.type)) {
                            refreshOpen = true
                            break
                        }
                    }
                    if (refreshOpen) {
                        presenter.onResume()
                    }
                } else if (StatusCodeHelper.getCode(info) == 0) {
                    refresh = false
                }
            }
        }
    }

    //订阅balance的推送
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun pushBalanceInfo(balanceInfo: ObjectHolder?) {
        val balance = OrderCacheHolder.orderCache.balance
        // A missing balance or P/L value is shown as zero.
        val pl = balance?.profitOrLoss ?: BigDecimal.ZERO
        // requireView throws if there is no view yet. That is why initView makes its first call
        // only after the layout exists. The pushed holder itself is never read.
        requireView().findViewById<ColorPlTextView>(R.id.tvAllPositionPL)
            .setNumberWithCurrencyCode(userProvider?.accountMode, pl)
    }

    override fun onShow() {
        super.onShow()
        // Before initView, mAdapter is null, so showing the fragment neither loads the list nor
        // resumes the presenter.
        mAdapter?.let {
            updateOrderList(it)
            presenter.onResume()
        }
    }

    override fun onHide() {
        presenter.onStop()
    }

    /**
     * 更新订单列表
     */
    private fun updateOrderList(adapter: OrderAdapter) {
        // newest orders first
        mOrdersInfo = OrderCacheHolder.orderCache.getOrdersByStatus(status)
            .sortedByDescending { DateUtils.parseToMillis(it.orderInfo.orderDatetime) }
        adapter.setNewData(mOrdersInfo)
        // A list with rows selects state 2 and an empty list selects state 3.
        requireView().findViewById<LoadLayout>(R.id.loadLayout).setState(if (mOrdersInfo.isNotEmpty()) 2 else 3)
    }

    override fun onRefreshFinished() {
        mAdapter?.let {
            updateOrderList(it)
        }
    }

    override fun initListener() {
        // Both the error retry and the empty retry emit the same StatusEvent 0.
        requireView().findViewById<LoadLayout>(R.id.loadLayout)
            .setErrorRetryListener { StatusEvent.emit(0) }
        requireView().findViewById<LoadLayout>(R.id.loadLayout).setEmptyRetryListener { StatusEvent.emit(0) }
    }

    override fun initData() {
        presenter.bindStatus(status)
    }

    override fun initView() {
        // EventBus rejects registering the same subscriber twice, so any earlier registration is
        // removed before registering again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        EventBus.getDefault().register(this)
        requireView().findViewById<TextView>(R.id.tvPLTitle)
            .text = ScreenUtils.formatLabel(context, getString(R.string.total_floating_netpl))
        requireView().findViewById<LinearLayout>(R.id.llPositions).visibility =
            if (status == OrderStatus.EXECUTED) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // The null argument only triggers a first draw of the P/L header from the cached balance,
        // without waiting for a push.
        pushBalanceInfo(null)

        requireView().findViewById<LoadLayout>(R.id.loadLayout).setEmptyText(
            if (status == OrderStatus.EXECUTED) {
                R.string.loading_msg_no_open_positions
            } else {
                R.string.position_tip_no_future_orders
            }
        )
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .addDividerDecoration()
        // The adapter gets a copy of the current list, and each later updateOrderList hands it
        // fresh data through setNewData.
        mAdapter = OrderAdapter(mOrdersInfo.toMutableList(), status)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
    }

}
