package alert

import com.zalnotix.module.trade.alert.PriceAlertViewModel
import com.zalnotix.module.trade.market.model.QuotationInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine body that SubmitPriceClickListener launches: checks the typed trigger prices
 * against [quotation] and creates the enabled buy/sell alerts (see [priceAlertCheck]).
 * [completion] is the launcher's slot for a parent continuation; launching starts a fresh one.
 */
class SubmitPriceCoroutine(
    private val priceBuy: String,
    private val model: PriceAlertViewModel,
    private val quotation: QuotationInfo,
    private val priceSell: String,
    private val equalToast: String,
    private val symbol: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        priceAlertCheck(equalToast, priceBuy, priceSell, model, symbol, quotation)
    }
}
