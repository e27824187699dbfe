/*
 * Lists the two directions an order can take: buy or sell.
 */
package ordertypes;

/**
 * 订单方向
 */
public enum OrderSide {

    BUY,

    SELL
}
