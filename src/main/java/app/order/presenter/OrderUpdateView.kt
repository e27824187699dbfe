/*
 * Order form view that receives an order update result and hides the updating state.
 */
package app.order.presenter

import com.zalnotix.module.trade.trade.model.OrderUpdateResult

interface OrderUpdateView : OrderFormView {

    fun showUpdateResult(res: OrderUpdateResult)

    fun hideUpdating()
}
