/*
 * Predicate keeping orders with the given status; an order with null orderInfo yields a null
 * status and is rejected.
 */
package app.trade.config

import app.trade.order.OrderStatus
import com.zalnotix.module.trade.trade.model.OrderDetailsInfo

/**
 * 按订单状态过滤的过滤器
 * @param orderStatus 要过滤的订单状态
 */
class OrderStatusFilter(private val orderStatus: OrderStatus) : Function1<OrderDetailsInfo, Boolean> {
    override fun invoke(orderDetails: OrderDetailsInfo): Boolean
            = orderDetails.orderInfo?.status == orderStatus
}
