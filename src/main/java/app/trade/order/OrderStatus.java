package app.trade.order;

/**
 * 订单状态
 */
public enum OrderStatus {
    /**
     * 已成交
     */
    EXECUTED,
    /**
     * 已平仓
     */
    CLOSED,
    /**
     * 挂单中，委托中
     */
    PENDING,
    /**
     * 已拒绝
     */
    REJECTED,
    /**
     * 已取消
     */
    CANCELLED,
    /**
     * 未知状态
     */
    UNKNOWN
}
