/*
 * Refreshes the quotation list from either the watch list or the popular instruments. It gathers
 * the symbols as one comma-joined string, uses it to fetch and cache each instrument, and then
 * uses it to load trend quotations, all on the IO dispatcher. The store is set to Loading first
 * and ends with either a first-page data load or Error.
 */
package app.quotation

import app.deeplink.LocalFavourites
import app.deeplink.WatchlistFavourites
import app.handlers.LoadState
import app.trade.config.OrderCacheHolder
import com.zalnotix.module.trade.quotation.QuotationListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import service.registry.ServiceRegistry

/**
 * An exception at any step skips the later steps and sets the store to Error instead of loading
 * data.
 */
suspend fun refreshQuotes(model: QuotationListViewModel, favourite: Boolean) {
    runCatching {
        model.store.updateStatus(LoadState.Loading)

        // Both branches join codes with commas, so a watch list of EURUSD and GOLD becomes
        // "EURUSD,GOLD".
        val symbols: String = if (favourite) {
            // Guests read the locally stored watch list, signed-in users fetch it and cache it
            withContext(
                Dispatchers.IO
            ) {
                if (!ServiceRegistry.sharedManager().userProvider.isLoggedIn()) {
                    val favourites = LocalFavourites.getInstance()
                    val watchList = favourites.load()
                    watchList.joinToString(",")
                } else {
                    val response = model.quotationState
                        .getWatchList().getValueWithCheck()
                    // The fetched list is stored in the shared WatchlistFavourites instance and
                    // saved before it is joined.
                    WatchlistFavourites.getInstance().apply {
                        favourites = response
                        save()
                    }
                    response.joinToString(",")
                }
            }
        } else {
            withContext(
                Dispatchers.IO
            ) {
                val nationalityCode = ServiceRegistry.sharedManager().userProvider.userToken2
                val useLicense = ServiceRegistry.sharedManager().userProvider.countryCode
                val response = model.quotationState
                    .getPopularInstruments(nationalityCode, useLicense).getValueWithCheck()
                // Only each popular instrument's instrumentCode goes into the string.
                response.joinToString(",") { it.instrumentCode }
            }
        }

        // Fetch the instruments for the symbols and cache each of them
        withContext(
            Dispatchers.IO
        ) {
            val response = model.quotationState
                .getInstrumentsBySymbols(symbols).getValueWithCheck()
            response.forEach {
                OrderCacheHolder.orderCache.putInstrument(it)
            }
            response
        }

        // Load the trend quotations that become the list content
        withContext(
            Dispatchers.IO
        ) {
            // This call's result is the last value of the runCatching block, so it becomes the
            // rows passed to onDataLoaded.
            model.loadTrendQuotations(symbols)
        }
    }.onSuccess {
        if (favourite) {
            WatchlistFavourites.getInstance()
        }
        // The loaded rows replace the list (first page), so a reload does not repeat them.
        model.store.onDataLoaded(model.store.initialPage, it)
    }.onFailure {
        model.store.updateStatus(LoadState.Error)
    }
}
