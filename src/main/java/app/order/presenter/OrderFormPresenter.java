/*
 * Abstract presenter for an order entry form, built on the base order-details presenter.
 * Subclasses supply setters for order price, quantity, leverage, stop loss, take profit and
 * trailing stop loss, and on/off switches for the price options. The only state kept here is the
 * order status. A caller can set it through bindOrderStatus, but each call to details replaces it
 * with the incoming order's status.
 */
package app.order.presenter;

import com.zalnotix.module.trade.trade.model.InstrumentInfo;
import com.zalnotix.module.trade.trade.model.OrderInfo;
import com.zalnotix.module.trade.trade.presenter.BaseOrderDetailsPresenter;

import java.math.BigDecimal;

import app.trade.order.OrderStatus;

public abstract class OrderFormPresenter<V extends OrderFormView> extends BaseOrderDetailsPresenter<V> {
    /**
     * Null until bindOrderStatus or details runs; whichever of the two ran last decides the value.
     */
    private OrderStatus orderStatus;

    public abstract void setTrailingStopLoss(BigDecimal price);

    public abstract void setStopLoss(BigDecimal price);

    public abstract void setTakeProfit(BigDecimal price);

    public abstract void setOrderPrice(BigDecimal price);

    public abstract void switchStl(boolean enable);

    public abstract void switchTp(boolean enable);

    public abstract void switchSl(boolean enable);

    public abstract void switchBuyLimit(boolean barClip);

    public abstract void setQuantity(BigDecimal quantity);

    public abstract void setCurrentLeverage(int leverage);

    public void bindOrderStatus(OrderStatus status) {
        orderStatus = status;
    }

    @Override
    public void details(OrderInfo order, InstrumentInfo info) {
        // The status is stored before the base class handles the order, so getOrderStatus already
        // reports the new status while that handling runs.
        orderStatus = order.getStatus();
        super.details(order, info);
    }

    public OrderStatus getOrderStatus() {
        return orderStatus;
    }
}
