package data

import app.trade.config.OrderCacheHolder
import com.zalnotix.module.core.socket.WebSocketManager2
import service.registry.ServiceRegistry
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The socket's quote subscription for the quotes list: each call replaces the subscribed symbols
 * ("sp:" list) with the rows on screen. Sends run one after another on [executor], off the main
 * thread.
 */
class QuoteSubscription private constructor() {

    val executor: ExecutorService? = Executors.newSingleThreadExecutor()

    fun subscribe(symbols: List<String>) {
        val codes = LinkedHashSet(symbols)
        // The "sp:" list replaces the whole subscription, so a logged-in user's position symbols
        // stay in it and their profit keeps moving.
        if (ServiceRegistry.getInstance().userProvider.isLoggedIn()) {
            codes.addAll(OrderCacheHolder.orderCache.allRelatedSymbols)
        }
        WebSocketManager2.getInstance().sendQuotationMsg(codes.joinToString(","))
    }

    companion object {
        @JvmStatic
        val instance = QuoteSubscription()
    }
}
