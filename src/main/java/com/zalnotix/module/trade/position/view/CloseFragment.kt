/*
 * Shows closed orders for a chosen date range in a SmartRefreshLayout list and hands the loading
 * to the presenter. initView builds a CloseAdapter over the fragment's own orders list.
 * initListener wires refresh and load-more, sets a default range that ends now and starts 183 days
 * earlier, and sets up the two date dialogs, then initData hands that range to the presenter. The
 * presenter answers through showOrders, updateButtons and showOrderNotice, and picking a date in
 * either dialog clears the list and reloads it through refreshOrders.
 */
package com.zalnotix.module.trade.position.view

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.trade.click.MultiClickListener
import com.zalnotix.module.base.mvp.MVP
import com.zalnotix.module.base.ui.dialog.SingleDateDialog
import com.zalnotix.module.base.ui.fragment.MvpFragment
import com.zalnotix.module.base.widgets.LoadLayout
import com.zalnotix.module.trade.R
import com.zalnotix.module.trade.position.presenter.ClosePresenter
import com.zalnotix.module.trade.trade.model.OrderInfo
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import app.order.presenter.OrderHistoryPresenter
import app.order.presenter.OrderListView
import pinyin.sort.ClickDispatcher
import java.util.Calendar
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener as ssWssWsWw_2
import com.scwang.smartrefresh.layout.listener.OnRefreshListener as ssWsssWwW_2
import app.event.StatusEvent

@MVP(ClosePresenter::class)
class CloseFragment : MvpFragment<OrderListView, OrderHistoryPresenter>(),
    OrderListView {
    companion object {
        const val DEFAULT_STATE = 0

        /**
         * Runs after a date is picked. The list is emptied and the adapter notified at once so old
         * orders leave the screen, and the load layout returns to state 1 as in initView. The new
         * range is bound before moreList(true), the same argument that onRefresh passes.
         */
        private fun refreshOrders(fragment: CloseFragment) {
            fragment.orders.clear()
            fragment.adapter?.notifyDataSetChanged()
            fragment.requireView().findViewById<LoadLayout>(R.id.loadLayout).setState(1)
            fragment.presenter.bindDate(fragment.startTime, fragment.endTime)
            fragment.presenter.moreList(true)
        }
    }

    override fun getLayout(): Int = R.layout.tab_positions_close

    /**
     * Both fields stay null until initListener sets them. initData and refreshOrders pass them to
     * bindDate as they are.
     */
    private var endTime: Calendar? = null
    private var startTime: Calendar? = null
    private var adapter: CloseAdapter? = null
    private var orders: ArrayList<OrderInfo> = ArrayList()
    @JvmField var endDateDialog: SingleDateDialog = SingleDateDialog()
    @JvmField var startDateDialog: SingleDateDialog = SingleDateDialog()

    override fun showLoading2() {}

    override fun onDestroyView() {
        super<MvpFragment>.onDestroyView()
    }

    override fun onShow() {
        super.onShow()
        // This is the same layout call that updateButtons makes when refreshLayout is true. It is
        // followed by a request with true, as onRefresh makes.
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).ssWssssWww()
        presenter.moreList(true)
    }

    override fun showOrderNotice(startTime: String?, endTime: String?) {
        requireView().findViewById<TextView>(R.id.tvStartTime).text = startTime
        requireView().findViewById<TextView>(R.id.tvEndTime).text = endTime
    }

    override fun showMessage(message: String?) {
        super.showMessage(message)
        view?.findViewById<LoadLayout>(R.id.loadLayout)?.setState(5)
    }

    override fun dismissLoadingDialog() {
        super.dismissLoadingDialog()
    }

    override fun showOrders(orders: MutableList<OrderInfo>?) {
        // The list is refilled in place because the adapter built in initView holds this same
        // list. Reassigning orders would leave the adapter on a stale list. A null argument
        // throws.
        this.orders.clear()
        this.orders.addAll(orders!!)
        adapter?.notifyDataSetChanged()
        view?.findViewById<LoadLayout>(R.id.loadLayout)?.setState(
            if (this.orders.size > 0)
                2
            else
                3
        )
    }

    /**
     * Both branches are followed by the same two assignments, so hasMoreData is applied whichever
     * layout call ran, and sssWsssWwWW is set to true each time.
     */
    override fun updateButtons(refreshLayout: Boolean, hasMoreData: Boolean) {
        view?.findViewById<SmartRefreshLayout>(R.id.refresh)?.run {
            if (refreshLayout) {
                ssWssssWww()
            } else {
                sssWssssWws()
            }
            sssWsssWwWW = true
            ssWsssWsws = hasMoreData
        }
    }

    override fun initListener() {
        val refreshListener = object : ssWsssWwW_2, ssWssWsWw_2 {
            override fun onRefresh(refreshLayout: SmartRefreshLayout) {
                presenter.moreList(true)
            }

            override fun onLoadMore(refreshLayout: SmartRefreshLayout) {
                presenter.moreList(false)
            }
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh).run {
            // one listener serves both refresh and load-more
            ssWsssWww = refreshListener
            ssWsssWwwW = refreshListener
            // The value stays true once it is true. Otherwise it becomes the opposite of
            // sssWsssWwWW, a flag that updateButtons later sets to true.
            ssWsssWsws = ssWsssWsws || !sssWsssWwWW
        }
        endTime = Calendar.getInstance()
        // 15811200000 ms is 183 × 86,400,000, a fixed span of milliseconds rather than Calendar
        // date arithmetic. Across a daylight-saving change, the start's time of day can therefore
        // differ from the end's by that offset.
        startTime = Calendar.getInstance().apply {
            // 183 days before the end time
            timeInMillis = endTime!!.timeInMillis - 15811200000L
        }
        // Only the start dialog is preset, both its selected date and its current date, to the
        // default start day. The end dialog gets just a listener.
        startDateDialog.apply {
            selectedDate.set(
                startTime!!.get(Calendar.YEAR),
                startTime!!.get(Calendar.MONTH),
                startTime!!.get(Calendar.DATE)
            )
            currentTime.set(
                startTime!!.get(Calendar.YEAR),
                startTime!!.get(Calendar.MONTH),
                startTime!!.get(Calendar.DATE)
            )
            setOnSelectDateListener(
                object : SingleDateDialog.OnSelectDateListener {
                    override fun onDateSelected(date: Calendar) {
                        startTime = date
                        refreshOrders(this@CloseFragment)
                    }
                })
        }
        endDateDialog.setOnSelectDateListener(object : SingleDateDialog.OnSelectDateListener {
            override fun onDateSelected(date: Calendar) {
                endTime = date
                refreshOrders(this@CloseFragment)
            }
        })
        requireView().findViewById<FrameLayout>(R.id.flFinishTime).setOnClickListener(ClickDispatcher(this, 1))
        requireView().findViewById<FrameLayout>(R.id.flStartTime).setOnClickListener(MultiClickListener(this, 0))
    }

    override fun initData() {
        presenter.bindDate(startTime, endTime)
        requireView().findViewById<LoadLayout>(R.id.loadLayout).apply {
            // A retry on an empty list emits StatusEvent 0 instead of reloading here. A retry
            // after an error requests with true, as onRefresh does.
            setEmptyRetryListener {
                StatusEvent.emit(0)
            }
            setErrorRetryListener {
                presenter.moreList(true)
            }
        }
    }

    override fun initView() {
        view?.findViewById<LoadLayout>(R.id.loadLayout)?.setState(1)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(activity)
        // The adapter holds the same orders object that showOrders and refreshOrders clear and
        // refill.
        adapter = CloseAdapter(orders)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    /**
     * The view with this id in the fragment's layout, or null before the view exists.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)
}
