/*
 * Order direction, with UNKNOWN for any side that is neither BUY nor SELL.
 */
package app.trade.order;

/**
 * 订单方向：买进做多，卖出做空
 */
public enum OrderSide {
    /**
     * 买进，做多
     */
    BUY,
    /**
     * 卖出，做空
     */
    SELL,
    UNKNOWN;
}
