package com.zalnotix.module.user.message

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.RetrofitClient
import app.event.EventDispatcher
import app.handlers.LoadState
import app.message.event.UnreadCountChangedEvent
import app.message.read.MessageService
import app.message.read.UnreadCountCache
import app.paging.PagingViewModel
import app.paging.PagingViewModelApi
import app.quotation.state.RefreshState
import com.zalnotix.module.base.utils.ext.OneTimeLiveData
import com.zalnotix.module.user.message.announcements.model.AnnouncementsInfo
import kotlinx.coroutines.launch
import app.user.session.UserSession

class AnnouncementViewModel : ViewModel(), PagingViewModelApi<AnnouncementsInfo> {
    val pageState = PagingViewModel<AnnouncementsInfo>()
    override val loadStateLive: MutableLiveData<Int>
        get() = pageState.loadStateLive

    override val data: ArrayList<AnnouncementsInfo>
        get() = pageState.data
    override val finishEvent: OneTimeLiveData<Boolean>
        get() = pageState.finishEvent
    override val pagingEvent: OneTimeLiveData<RefreshState>
        get() = pageState.pagingEvent
    override val errorMessage: OneTimeLiveData<String>
        get() = pageState.errorMessage
    override val pageEvent: OneTimeLiveData<Int>
        get() = pageState.pageEvent
    override val loadState: MutableLiveData<Int>
        get() = pageState.loadState

    val announcementService = lazy { RetrofitClient.instance.getService(MessageService::class.java) }

    // Set once any loaded announcement is still unread.
    var hasUnread = false

    fun loadAnnouncements(refresh: Boolean) {
        viewModelScope.launch {
            pageState.updateStatus(LoadState.Loading)
            val currentPage = if (refresh) pageState.initialPage else pageState.currentPage + 1

            runCatching {
                val session = UserSession.getInstance()
                announcementService.value.getAnnouncementPage(
                    currentPage, 20,
                    session.financialLicense, session.nationalityCode
                ).valueWithCheck
            }.onSuccess {
                it.resultList.forEach { info ->
                    if (!info.read) hasUnread = true
                }
                UnreadCountCache.instance.update(it.unReadSize)
                EventDispatcher.instance.post(UnreadCountChangedEvent())
                pageState.onDataLoaded(currentPage, it.resultList)
            }.onFailure {
                pageState.onLoadError(it, refresh)
            }
        }
    }
}
