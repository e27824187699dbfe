/*
 * Order form view that shows a modify loading state and then the update result.
 */
package app.order.presenter

import com.zalnotix.module.trade.trade.model.OrderUpdateResult

interface ModifyOrderView : OrderFormView {
    fun showModifyLoading()
    fun showModifyResult(res: OrderUpdateResult)
}
