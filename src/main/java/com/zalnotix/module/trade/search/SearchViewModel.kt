/*
 * Backs the search screen. The instrument list, query text and type filter live in state flows,
 * and any change to them produces a new list of matching symbols. Each search puts the symbol at
 * the front of a history capped at five entries, stores that history with Hawk and refreshes the
 * observed copy. It then fetches the symbol's quotation, caches the first result and sends it as a
 * one-time event, with loading events around the request.
 */
package com.zalnotix.module.trade.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api3.MarketApi
import app.trade.config.OrderCacheHolder
import com.orhanobut.hawk.Hawk
import com.zalnotix.module.base.net.exception.ExceptionMessages
import com.zalnotix.module.base.utils.ext.OneTimeLiveData
import com.zalnotix.module.trade.market.model.QuotationInfo
import com.zalnotix.module.trade.trade.model.InstrumentMapping
import app.handlers.LoadState
import app.handlers.ToastHelper
import app.search.SearchHistory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import app.data.RetrofitClient

/**
 * 搜索页ViewModel
 */
class SearchViewModel : ViewModel() {
    /**
     * The service is created on the first read of searchService.value, not when the view model is
     * built.
     */
    val searchService = lazy {
        RetrofitClient.instance.getService(MarketApi::class.java)
    }

    val filterFlow = MutableStateFlow<List<InstrumentMapping>>(emptyList())
    val queryFlow = MutableStateFlow("")
    @JvmField
    val typeFilterFlow = MutableStateFlow("all")
    val loadStateFlow = MutableStateFlow<LoadState>(LoadState.Loading)
    @JvmField
    val searchHistory = MutableLiveData<List<String>>()
    val loadingEvent = OneTimeLiveData<Boolean>(false)
    val quotationEvent = OneTimeLiveData<QuotationInfo>()

    /**
     * Runs SearchFilterSuspend again whenever any of the three flows emits, using the latest value
     * of each.
     */
    val searchResults = combine(filterFlow, queryFlow, typeFilterFlow, ::SearchFilterSuspend)

    init {
        searchHistory.value = SearchHistory.loadSearchHistory()
    }

    fun search(symbol: String) {
        val historyList = SearchHistory.searchHistory
        // 如果已经存在就删除,否则有可能超过长度限制
        historyList.remove(symbol)
        // Removing the symbol first and then inserting it at index 0 keeps each symbol once, with
        // the newest at the front.
        historyList.add(0, symbol)
        // Holds at most five entries: if a sixth is added, the oldest, at the end, is dropped.
        if (historyList.size > 5) {
            historyList.removeLast()
        }
        Hawk.put("searchHistoryKey", historyList)
        searchHistory.value = SearchHistory.loadSearchHistory()
        viewModelScope.launch {
            loadingEvent.setEventValue(true)
            try {
                val baseInfo = searchService.value.getQuotationsBySymbols(symbol)
                val infos = baseInfo.valueWithCheck
                // Only the first returned quotation is used; an empty result caches nothing and
                // sends no event.
                infos.firstOrNull()?.let { info ->
                    OrderCacheHolder.orderCache.putQuotation(info)
                    quotationEvent.setEventValue(info)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                ToastHelper.showToast(ExceptionMessages.getMessage(e))
            }
            // Reached after success and after any caught failure, so the loading state is always
            // cleared.
            loadingEvent.setEventValue(false)
        }
    }

    /** Forgets every searched symbol, stored and shown. */
    fun clearHistory() {
        SearchHistory.searchHistory.clear()
        Hawk.delete("searchHistoryKey")
        searchHistory.value = SearchHistory.loadSearchHistory()
    }

    private suspend fun SearchFilterSuspend(
        list: List<InstrumentMapping>,
        query: String,
        searchType: String
    ): List<String> {
        // An empty query gives no results rather than every mapping.
        if (query == "") {
            return emptyList()
        }
        // The type must match unless it is "all"; the query then matches symbol or name, ignoring
        // case.
        val filteredList = list
            .filter { mapping ->
                // 先按照类型过滤
                if (searchType == "all" || searchType == mapping.type) {
                    // 再按照symbol和name过滤
                    mapping.symbol.contains(query, true) || mapping.name.contains(
                        query, true
                    )
                } else {
                    false
                }
            }
        return filteredList.map { mapping ->
            mapping.symbol
        }
    }

}
