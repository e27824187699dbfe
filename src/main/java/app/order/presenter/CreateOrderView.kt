/*
 * Order form view that receives the created order and hides the creating progress.
 */
package app.order.presenter

import com.zalnotix.module.trade.trade.model.OrderInfo

interface CreateOrderView : OrderFormView {

    fun showCreatedOrder(order: OrderInfo)

    fun hideOrderCreating()
}
