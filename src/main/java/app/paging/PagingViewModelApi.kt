package app.paging

import androidx.lifecycle.MutableLiveData
import app.quotation.state.RefreshState
import com.zalnotix.module.base.utils.ext.OneTimeLiveData

/**
 * PagingViewModel returns its backing list from getData, not a copy.
 */
interface PagingViewModelApi<T> : LoadStateProvider {
    fun getData(): ArrayList<T>

    fun getLoadStateLive(): MutableLiveData<Int>

    fun getPagingEvent(): OneTimeLiveData<RefreshState>
}
