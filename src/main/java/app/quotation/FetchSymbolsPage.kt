/*
 * Loads one page of instruments of the given type, caches each one, and returns their symbols
 * joined by commas, in the form loadTrendQuotations takes.
 */
package app.quotation

import com.zalnotix.module.core.model.BasePageInfo
import com.zalnotix.module.trade.quotation.QuotationListViewModel
import com.zalnotix.module.trade.trade.model.InstrumentInfo
import app.trade.config.OrderCacheHolder

suspend fun QuotationListViewModel.fetchSymbolsPage(type: String, pageNo: Int): String {
    // The page size is fixed at 20.
    val pageInfo = quotationState.getInstrumentPage(type, pageNo, 20).valueWithCheck as BasePageInfo<InstrumentInfo>
    val symbols = mutableListOf<String>()
    pageInfo.resultList.forEach {
        OrderCacheHolder.orderCache.putInstrument(it)
        symbols.add(it.symbol)
    }
    return symbols.joinToString(",")
}
