/*
 * Keeps the quotation list's paging state and starts its loads. Every PagingViewModelApi property
 * passes straight through to the single PagingViewModel store, so observers and the load helpers
 * share the same list and events. Loads run in viewModelScope, so they are cancelled when the
 * ViewModel is cleared. They hand results to extension helpers rather than returning them.
 */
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

class QuotationListViewModel : ViewModel(), PagingViewModelApi<QuotationAdapterInfo> {
    /**
     * The one owner of list data and paging LiveData. The overrides below only expose it.
     */
    val store = PagingViewModel<QuotationAdapterInfo>()

    val tabSelectEvent = OneTimeLiveData<Int>()

    /**
     * Built lazily from the shared RetrofitClient on first access. Despite its name it holds the
     * MarketApi service, not state.
     */
    val quotationState by lazy {
        RetrofitClient.instance.getService(MarketApi::class.java)
    }

    override val data: ArrayList<QuotationAdapterInfo>
        get() = store.data

    override val pagingEvent: OneTimeLiveData<RefreshState>
        get() = store.pagingEvent

    override val loadStateLive: MutableLiveData<Int>
        get() = store.loadStateLive

    override val errorMessage: OneTimeLiveData<String>
        get() = store.errorMessage

    override val finishEvent: OneTimeLiveData<Boolean>
        get() = store.finishEvent

    override val pageEvent: OneTimeLiveData<Int>
        get() = store.pageEvent

    override val loadState: MutableLiveData<Int>
        get() = store.loadState

    /** Favourites (true) or the popular list (false): symbols, then instruments and quotes. */
    fun loadFavourites(favourite: Boolean) {
        // Passes this ViewModel as the receiver, so refreshQuotes can write into the shared store.
        viewModelScope.launch { refreshQuotes(this@QuotationListViewModel, favourite) }
    }

    /** One page of an instrument type's list; refresh restarts from the first page. */
    fun loadSymbols(type: String, refresh: Boolean) {
        viewModelScope.launch { refreshQuotationPage(refresh, type) }
    }

    /**
     * Unlike the loaders, this suspends and launches nothing, so the caller supplies the coroutine
     * scope.
     */
    suspend fun removeFavourite(symbol: String) {
        removeFromWatchlist(symbol)
    }
}
