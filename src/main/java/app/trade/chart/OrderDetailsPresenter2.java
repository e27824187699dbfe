/*
 * Abstract order-details presenter, generic over its OrderDetailsView, into which callers bind the
 * symbol, order side, order ID and latest ask and bid prices. Subclasses decide how
 * getOrderDetails uses those bound values.
 */
package app.trade.chart;

import java.math.BigDecimal;

import app.trade.order.OrderSide;

import mvp.MvpPresenter;

/**
 * 订单详情控制器
 */
public abstract class OrderDetailsPresenter2<V extends OrderDetailsView> extends MvpPresenter<V> {

    /**
     * 绑定交易对
     */
    public abstract void bindSymbol(String symbol);

    /**
     * 绑定买卖的方向
     */
    public abstract void bindOrderDirection(OrderSide side);

    /**
     * 绑定订单ID
     */
    public abstract void bindOrderId(String orderId);

    /**
     * 绑定最新价格
     */
    public abstract void bindPrice(BigDecimal askPrice, BigDecimal bidPrice);

    /**
     * Takes no arguments, so any order it queries must come from values bound through the methods
     * above.
     */
    public abstract void getOrderDetails();
}
