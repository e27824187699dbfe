package quotation

import app.quotation.refreshQuotationPage
import com.zalnotix.module.trade.quotation.QuotationListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine body that reloads one instrument type's list: from the first page when [refresh],
 * else its next page. [completion] is the launcher's slot for a parent continuation.
 */
class QuotationRefreshTask(
    private val model: QuotationListViewModel,
    private val refresh: Boolean,
    private val type: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.refreshQuotationPage(refresh, type)
    }
}
