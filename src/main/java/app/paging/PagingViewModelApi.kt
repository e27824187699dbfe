package app.paging

import androidx.lifecycle.MutableLiveData
import app.quotation.state.RefreshState
import com.zalnotix.module.base.utils.ext.OneTimeLiveData

/**
 * PagingViewModel hands out its backing list as data, not a copy.
 */
interface PagingViewModelApi<T> : LoadStateProvider {
    val data: ArrayList<T>

    val loadStateLive: MutableLiveData<Int>

    val pagingEvent: OneTimeLiveData<RefreshState>
}
