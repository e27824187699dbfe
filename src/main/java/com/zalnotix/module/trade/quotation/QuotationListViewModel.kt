package com.zalnotix.module.trade.quotation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api3.MarketApi
import app.data.RetrofitClient
import app.paging.PagingViewModel
import app.paging.PagingViewModelApi
import app.quotation.state.RefreshState
import com.zalnotix.module.base.utils.ext.OneTimeLiveData
import app.quotation.QuotationAdapterInfo
import androidx.lifecycle.viewModelScope
import app.quotation.refreshQuotationPage
import app.quotation.refreshQuotes
import app.quotation.removeFromWatchlist
import kotlinx.coroutines.launch

/**
 * Every PagingViewModelApi getter hands back the matching member of one private PagingViewModel,
 * so all callers share that store's list and events.
 */
class QuotationListViewModel : ViewModel(), PagingViewModelApi<QuotationAdapterInfo> {
    val store = PagingViewModel<QuotationAdapterInfo>()

    val tabSelectEvent = OneTimeLiveData<Int>()

    /**
     * Lazy, so the Retrofit service is created only on first use rather than with the ViewModel.
     */
    val quotationState by lazy {
        RetrofitClient.instance.getService(MarketApi::class.java)
    }

    override fun getData(): ArrayList<QuotationAdapterInfo> {
        return store.data
    }

    override fun getPagingEvent(): OneTimeLiveData<RefreshState> {
        return store.pagingEvent
    }

    override fun getLoadStateLive(): MutableLiveData<Int> {
        return store.loadStateLive
    }

    override fun getErrorMessage(): OneTimeLiveData<String> {
        return store.errorMessage
    }

    override fun getFinishEvent(): OneTimeLiveData<Boolean> {
        return store.finishEvent
    }

    override fun getPageEvent(): OneTimeLiveData<Int> {
        return store.pageEvent
    }

    override fun getLoadState(): MutableLiveData<Int> {
        return store.loadState
    }

    /** Favourites (true) or the popular list (false): symbols, then instruments and quotes. */
    fun loadFavourites(favourite: Boolean) {
        viewModelScope.launch { refreshQuotes(this@QuotationListViewModel, favourite) }
    }

    /** One page of an instrument type's list; refresh restarts from the first page. */
    fun loadSymbols(type: String, refresh: Boolean) {
        viewModelScope.launch { refreshQuotationPage(refresh, type) }
    }

    suspend fun removeFavourite(symbol: String) {
        removeFromWatchlist(symbol)
    }
}
