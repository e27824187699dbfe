/*
 * Predicate keeping orders whose instrumentSymbol equals the given symbol; null orderInfo never
 * matches.
 */
package app.trade.config

import com.zalnotix.module.trade.trade.model.OrderDetailsInfo

/**
 * 按交易品种过滤订单的过滤器
 * @param symbol 要过滤的交易品种
 */
class OrderSymbolFilter(private val symbol: String) : Function1<OrderDetailsInfo, Boolean> {
    override fun invoke(order: OrderDetailsInfo): Boolean = order.orderInfo?.instrumentSymbol == symbol
}
