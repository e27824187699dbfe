/*
 * Holds one shared OrderCache, created when this object is first used.
 */
package app.trade.config

object OrderCacheHolder {
    @JvmField
    val orderCache: OrderCache = OrderCache()
}
