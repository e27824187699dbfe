/*
 * Presenter contract that sends an order modification as a map of string parameters.
 */
package app.order.presenter

import com.zalnotix.module.trade.position.presenter.BaseEditOrderDetailsPresenter

abstract class ModifyOrderPresenter : BaseEditOrderDetailsPresenter<ModifyOrderView>() {
    abstract fun update(params: Map<String, String>)
}
