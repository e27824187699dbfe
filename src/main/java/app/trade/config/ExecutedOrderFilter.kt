/*
 * Predicate over order details: when onlyExecuted is false every order passes; otherwise only
 * orders with EXECUTED status pass.
 */
package app.trade.config

import app.trade.order.OrderStatus
import com.zalnotix.module.trade.trade.model.OrderDetailsInfo

/**
 * 已实现订单过滤器
 * @param onlyExecuted 是否只过滤已实现订单
 */
class ExecutedOrderFilter(private val onlyExecuted: Boolean) : Function1<OrderDetailsInfo, Boolean> {
    override fun invoke(orderDetails: OrderDetailsInfo): Boolean {
        return !onlyExecuted || orderDetails.orderInfo.status == OrderStatus.EXECUTED
    }
}
