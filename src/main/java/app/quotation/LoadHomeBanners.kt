/*
 * Loads the home configuration off the main thread and pushes its banners into the view model's
 * state, leaving state unchanged when banners are absent.
 */
package app.quotation

import com.zalnotix.module.core.model.HomeOperationConfigInfo
import com.zalnotix.module.trade.quotation.QuotationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

suspend fun QuotationViewModel.loadHomeBanners() {
    try {
        val config = withContext(Dispatchers.IO) { fetchHomeConfig() }
        config.home?.banners?.let { state.value = it }
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation still propagates.
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
