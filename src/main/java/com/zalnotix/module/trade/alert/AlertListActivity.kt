/*
 * Shows the price alerts for the symbol passed in the launching intent and lets the user delete
 * them. initData registers with EventBus and starts the first load through the view model's
 * dataSource, and initView wires paging callbacks so load state drives loadLayout and loaded data
 * replaces the adapter contents. Deletes from the adapter and incoming remind events both change
 * the cached list through dataSource.modifyData. The bus registration made in initData is undone
 * in onDestroy.
 */
package com.zalnotix.module.trade.alert

import alert.RemoveAlertByIdLambda as RemoveAlertById
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.handlers.showButtonDialog
import app.paging.FragmentPaging
import app.paging.PagingScope
import app.paging.RefreshCallback
import app.paging.RefreshCallbackObserver
import app.paging.RefreshEventObserver
import app.paging.SwitchingObserver
import app.quotation.alert.QuotationRemindEvent
import com.zalnotix.module.base.ui.activity.BaseActivity
import com.zalnotix.module.base.utils.ext.addDividerDecoration
import com.zalnotix.module.trade.R
import com.zalnotix.module.trade.alert.model.AlertInfo
import kotlinx.android.synthetic.main.activity_alert_list.*
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 行情 - 到价提醒列表
 */
class AlertListActivity : BaseActivity() {

    override fun getLayout(): Int = R.layout.activity_alert_list

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the register call in initData, so the default bus drops its reference to
        // the destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 收到提醒事件时，从列表中移除对应 id 的到价提醒
     * @param event 提醒事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemindEvent(event: QuotationRemindEvent) {
        // MAIN mode has the bus deliver this on the main thread, whatever thread posted the event.
        viewModel.dataSource.modifyData(RemoveAlertById(event.alertId))
    }

    /**
     * The adapter callback, the retry listener and initData all reach the network and cached list
     * through this one view model.
     */
    private val viewModel by viewModels<AlertListViewModel>()

    // 合约代码
    private val symbol: String by lazy { intent.getStringExtra("symbol") ?: "" }
	private val refreshHelper = FragmentPaging<AlertInfo>()
	/**
	 * The callback receives the alert id and a position, and only the id is used.
	 */
	private val adapter = AlertAdapter() { id, pos ->
		showButtonDialog {
			messageRes = R.string.remind_remove_popup
			onConfirm = {
				viewModel.run {
					viewModelScope.launch {
						// The remove request runs only once collect() starts the flow, inside
						// viewModelScope so it is tied to the view model rather than this
						// activity.
						dataSource.flow { lazyRepo.remove(id) }.onEach {
							// The cached list is changed only when checkResponse(false) returns
							// true.
							if (it.checkResponse(false)) {
								// 删除成功后删除缓存
								dataSource.modifyData(RemoveAlertById(id))
							}
						}.collect()
                    }
                }
            }
        }.show()
    }

    override fun initListener() {
        // Retry repeats the same symbolAlerts load that initData starts.
        loadLayout.setErrorRetryListener {
            viewModel.run {
                viewModelScope.launch {
                    dataSource.flow { lazyRepo.symbolAlerts(symbol) }.collect()
                }
            }
        }
    }

    override fun initData() {
        EventBus.getDefault().register(this)

        viewModel.run {
            viewModelScope.launch {
                dataSource.flow { lazyRepo.symbolAlerts(symbol) }.collect()
            }
        }
    }

    override fun initView() {
        val paging = PagingScope<AlertInfo>()
        paging.pageCallback = { loadLayout.setState(it) }
        paging.dataCallback = { adapter.replaceData(it) }
        val refreshCallback = RefreshCallback(paging)

        // These observers are bound to this activity's lifecycle.
        refreshHelper.bindObservers(this, this, viewModel)
        viewModel.dataSource.loadState.observe(this, SwitchingObserver(refreshCallback, 0))
        viewModel.pagingEvent.observeEvent(this, RefreshCallbackObserver(paging))
        viewModel.loadStateLive.observe(this, RefreshEventObserver(paging, viewModel))

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        recyclerView.addDividerDecoration()
    }


    override fun onClick(v: View?) {
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
