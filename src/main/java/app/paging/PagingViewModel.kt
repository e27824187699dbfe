/*
 * Keeps the paged list and emits paging events. A loaded page either replaces or extends data, and
 * each change updates the status and signals list observers.
 */
package app.paging

import androidx.lifecycle.MutableLiveData
import app.handlers.LoadState
import app.quotation.state.RefreshState
import com.zalnotix.module.base.utils.ext.OneTimeLiveData

class PagingViewModel<T> : BaseViewModel(), PagingViewModelApi<T> {
    var initialPage = 0
    final override val data = arrayListOf<T>()
    final override val loadStateLive = MutableLiveData<Int>(0)
    final override val pagingEvent = OneTimeLiveData<RefreshState>()

    /**
     * This is copied once at construction, so setting initialPage later does not move currentPage.
     */
    var currentPage = initialPage

    fun onDataLoaded(page: Int, newData: List<T>) {
        currentPage = page
        // With initialPage 0, page 0 with 3 items replaces the list and emits RefreshComplete.
        // Page 1 with no items leaves the list unchanged and emits LoadMoreNoMore.
        if (page == initialPage) {
            modifyData {
                clear()
                addAll(newData)
            }
            // 刷新成功
            pagingEvent.setEventValue(
                if (newData.isEmpty()) RefreshState.RefreshNoMore else RefreshState.RefreshComplete
            )
        } else {
            modifyData {
                addAll(newData)
            }
            // 加载更多成功
            pagingEvent.setEventValue(
                if (newData.isEmpty()) RefreshState.LoadMoreNoMore else RefreshState.LoadMoreComplete
            )
        }
    }

    fun onLoadError(e: Throwable, refresh: Boolean) {
        updateStatus(LoadState.Error)
        pagingEvent.setEventValue(if (refresh) RefreshState.RefreshComplete else RefreshState.LoadMoreComplete)
    }

    fun modifyData(modify: MutableList<T>.() -> Unit) {
        data.modify()
        // Reassigning the same value still notifies observers, which signals the list change. As a
        // setValue call, it must run on the main thread.
        loadStateLive.value = loadStateLive.value ?: 1
        if (data.isEmpty()) {
            updateStatus(LoadState.Empty)
        } else {
            updateStatus(LoadState.Success)
        }
    }
}
