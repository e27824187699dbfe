package app.trade.order;

/**
 * Attached stop kind; NONE means neither a limit nor a stop is set.
 */
public enum StopType {
    /**
     * 限价
     */
    LIMIT,
    /**
     * 止损
     */
    STOP,
    /**
     * 无
     */
    NONE;
}
