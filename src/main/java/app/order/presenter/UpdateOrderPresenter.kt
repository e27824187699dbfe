/*
 * Presenter contract that submits an order update as a map of string form fields.
 */
package app.order.presenter

import com.zalnotix.module.trade.position.presenter.BaseEditOrderDetailsPresenter

abstract class UpdateOrderPresenter : BaseEditOrderDetailsPresenter<OrderUpdateView>() {

    abstract fun updateOrder(form: Map<String, String>)
}
