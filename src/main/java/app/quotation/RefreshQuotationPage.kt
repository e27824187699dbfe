/*
 * Loads either the initial page or the page after the current one, running both fetch steps on the
 * IO dispatcher and passing the outcome to the store.
 */
package app.quotation

import com.zalnotix.module.trade.quotation.QuotationListViewModel
import app.handlers.LoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun QuotationListViewModel.refreshQuotationPage(refresh: Boolean, type: String) {
    val page = if (refresh) store.initialPage else store.currentPage + 1
    // Any exception, including one from the Loading update, goes to onLoadError along with the
    // refresh flag.
    runCatching {
        store.updateStatus(LoadState.Loading)
        val symbols = withContext(Dispatchers.IO) { fetchSymbolsPage(type, page) }
        val data = withContext(Dispatchers.IO) { loadTrendQuotations(symbols) }
        data
    }.onSuccess { store.onDataLoaded(page, it) }
        .onFailure { store.onLoadError(it, refresh) }
}
