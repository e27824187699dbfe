package com.github.jalvitra.klinechart.config;

/**
 * 说明：K线的不同状态
 */
public enum KLineStatus {
    Buy,//买入
    Sell,//卖出
    Order,//有委托的价格线
    /**
     * Default type of CurrentPaint; it uses the fourth line colour.
     */
    Other
}
