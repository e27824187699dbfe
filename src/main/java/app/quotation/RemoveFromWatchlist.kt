/*
 * Removes a symbol from the watchlist, then from the local favourites, and saves those favourites.
 */
package app.quotation

import com.zalnotix.module.trade.quotation.QuotationListViewModel
import app.deeplink.WatchlistFavourites
import kotlin.coroutines.cancellation.CancellationException

suspend fun QuotationListViewModel.removeFromWatchlist(symbol: String) {
    // If the remote removal throws, the favourites are left unchanged. The error is printed, not
    // rethrown.
    try {
        quotationState.removeWatchList(symbol)
        val favourites = WatchlistFavourites.getInstance()
        favourites.favourites.remove(symbol)
        favourites.save()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
