/*
 * Adds a symbol to or removes it from the watch list through the search service, and mirrors the
 * change in the saved favourites.
 */
package app.search

import app.deeplink.WatchlistFavourites
import com.zalnotix.module.trade.search.SearchViewModel
import kotlin.coroutines.cancellation.CancellationException

suspend fun SearchViewModel.updateSearchHistory(add: Boolean, symbol: String) {
    try {
        if (add) {
            searchService.value.addWatchList(symbol)
            val fav = WatchlistFavourites.getInstance()
            // Removing an existing entry before adding keeps the symbol from being stored twice.
            if (fav.favourites.contains(symbol)) {
                fav.favourites.remove(symbol)
                fav.save()
            }
            fav.favourites.add(symbol)
            fav.save()
        } else {
            searchService.value.removeWatchList(symbol)
            val fav = WatchlistFavourites.getInstance()
            fav.favourites.remove(symbol)
            fav.save()
        }
    } catch (e: CancellationException) {
        // Keeps cancellation propagating; other errors are only printed.
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
