/*
 * Runs when the user confirms a dialog. If the order cache still holds the order, it posts a close
 * event for that order and symbol. In either case it then finishes every activity except the main
 * and details screens.
 */
package app.trade.cancelorder;

import app.quotation.alert.EventBusOrder;

import app.handlers.DialogUtils;
import app.handlers.ActivityStack;

import app.trade.config.OrderCacheHolder;

public final class OrderEventTask implements DialogUtils.ConfirmCallback {
    public final String orderId;
    public final String symbol;

    public OrderEventTask(String orderId, String symbol) {
        this.orderId = orderId;
        this.symbol = symbol;
    }

    @Override
    public final void onConfirm() {
        if (OrderCacheHolder.orderCache.findOrder(orderId) != null) {
            EventBusOrder.postClose(orderId, symbol);
        }
        ActivityStack.getInstance().finishAllExceptMainAndDetails();
    }
}
