/*
 * Presenter contract for submitting a new order: symbol, type, side, amount and market must be
 * given, while price, stop, limit, trailing price and validity are nullable strings.
 */
package app.order.presenter

import app.trade.order.OrderSide
import com.zalnotix.module.trade.position.presenter.BaseEditOrderDetailsPresenter

abstract class CreateOrderPresenter2 : BaseEditOrderDetailsPresenter<CreateOrderView>() {

    abstract fun createOrder(
        symbol: String,
        orderType: String,
        side: OrderSide,
        amount: String,
        price: String?,
        stopPrice: String?,
        limitPrice: String?,
        trailingPrice: String?,
        validity: String?,
        market: String
    )
}
