package app.trade.order;

/**
 * 订单操作
 */
public enum OrderAction {

    //创建
    CREATE,

    //平仓
    CLOSE,

    PARTIAL_CLOSE,
    //取消
    CANCEL,

    /**
     * UPDATE and MODIFY are distinct constants, so matching one never matches the other.
     */
    UPDATE, MODIFY;
}
