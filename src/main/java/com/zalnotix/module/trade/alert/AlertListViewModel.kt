/*
 * Exposes the paging API by forwarding every property to a single PagingViewModel, so observers of
 * the view model and of dataSource share the same LiveData objects.
 */
package com.zalnotix.module.trade.alert

import alert.AlertApi
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.RetrofitClient
import app.paging.PagingViewModel
import app.paging.PagingViewModelApi
import app.quotation.state.RefreshState
import com.zalnotix.module.base.utils.ext.OneTimeLiveData
import com.zalnotix.module.trade.alert.model.AlertInfo

class AlertListViewModel : ViewModel(), PagingViewModelApi<AlertInfo> {

    /**
     * This is a getter with no backing field, so it is safe even though dataSource is declared on
     * the next line.
     */
    override val data: ArrayList<AlertInfo> get() = dataSource.data
    val dataSource = PagingViewModel<AlertInfo>()

    /**
     * The Retrofit AlertApi service is created on first use and then reused for every load and
     * remove.
     */
    val lazyRepo by lazy { RetrofitClient.instance.getService(AlertApi::class.java) }

    override val loadStateLive: MutableLiveData<Int>
        get() = dataSource.loadStateLive

    override val loadState: MutableLiveData<Int>
        get() = dataSource.loadState

    override val pagingEvent: OneTimeLiveData<RefreshState>
        get() = dataSource.pagingEvent

    override val finishEvent: OneTimeLiveData<Boolean>
        get() = dataSource.finishEvent

    override val errorMessage: OneTimeLiveData<String>
        get() = dataSource.errorMessage

    override val pageEvent: OneTimeLiveData<Int>
        get() = dataSource.pageEvent
}
