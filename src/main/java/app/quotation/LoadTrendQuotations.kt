/*
 * Builds quotation rows for a comma-joined symbol string. It fetches quotations and trends, caches
 * the quotations, and pairs each quotation with its trend data and the matching cached orders,
 * sorted by OrderDatetimeComparator.
 */
package app.quotation

import com.zalnotix.module.core.model.TrendModel
import com.zalnotix.module.trade.quotation.QuotationListViewModel
import app.trade.config.ExecutedOrderFilter
import app.trade.config.OrderCacheHolder
import app.trade.config.OrderDatetimeComparator
import app.trade.config.OrderSymbolFilter

suspend fun QuotationListViewModel.loadTrendQuotations(symbols: String): List<QuotationAdapterInfo> {
    // An empty string, such as from an empty page, skips both requests.
    if (symbols.isEmpty()) return emptyList()
    val quotations = quotationState.getQuotationsBySymbols(symbols).valueWithCheck
    OrderCacheHolder.orderCache.putQuotations(quotations.toMutableList())
    val trends = quotationState.getTrend(symbols).valueWithCheck
    val trendMap = LinkedHashMap<String, TrendModel>()
    // If two trends share a symbol, the later one wins.
    for (trend in trends) {
        trendMap[trend.symbol] = trend
    }
    val result = mutableListOf<QuotationAdapterInfo>()
    for (quotation in quotations) {
        val orderCache = OrderCacheHolder.orderCache
        // The cache may report a symbol as unmapped, and such symbols get no row.
        if (orderCache.isUnmappedSymbol(quotation.symbol)) continue
        val symbol = quotation.symbol
        val orders = orderCache.orders.asSequence()
        val executedOrders = orders.filter(ExecutedOrderFilter(true))
        val symbolOrders = executedOrders.filter(OrderSymbolFilter(symbol))
        val list = symbolOrders.toList()
        val sortedOrders = list.sortedWith(OrderDatetimeComparator())
        // Trend data is null when no trend came back for the symbol.
        result.add(QuotationAdapterInfo(quotation.symbol, trendMap[quotation.symbol]?.data, quotation, sortedOrders))
    }
    return result
}
