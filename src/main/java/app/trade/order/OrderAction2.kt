/*
 * Lists order actions, each pairing a string resource label with an OrderSide and an edit flag;
 * Buy and Sell are new orders, and the four Edit values share one label.
 */
package app.trade.order

import com.zalnotix.module.trade.R

enum class OrderAction2(
    val id: Int,
    type: OrderSide,
    val edit: Boolean
) {
    Buy(R.string.all_buy, OrderSide.BUY, false),
    Sell(R.string.all_sell, OrderSide.SELL, false),
    EditOpenBuy(R.string.all_edit, OrderSide.BUY, true),
    EditOpenSell(R.string.all_edit, OrderSide.SELL, true),
    EditOrderBuy(R.string.all_edit, OrderSide.BUY, true),
    EditOrderSell(R.string.all_edit, OrderSide.SELL, true);

    val type: OrderSide

    init {
        this.type = type
    }
}
