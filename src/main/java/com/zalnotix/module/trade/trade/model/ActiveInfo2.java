/*
 * Data holder for the GAINER, LOSER and VOLATILITY lists of active instruments. Each entry carries
 * trading parameters such as lot size, leverage, spread, pip position, trading limits and
 * overnight funding for both sides. None of the fields has logic; other code fills and reads them.
 */
package com.zalnotix.module.trade.trade.model;

import java.math.BigDecimal;
import java.util.List;

public class ActiveInfo2 {

    public static class ActiveBean {//活跃产品

        public int lotSize; // 单位手数
        public double leverage;// 杠杆倍数
        public BigDecimal defaultTakeProfitOrStopLossPips;
        public int defaultTrailingStopLossPips;
        public BigDecimal maxTradingQuantity; // 交易手数上限
        public String currencyCode; // 报价货币
        public String symbol; // 标的
        public String type; // 类型
        public String description; // 描述
        public BigDecimal overnightFundingBuy;//多头递延费
        public BigDecimal overnightFundingSell; //空头递延费
        public String name; // 名称
        public int spread; // 点差
        public int pipPosition; // 点值位
        public BigDecimal stepPrice; // 上下线调幅
    }

    /**
     * 盈利最快
     */
    public List<ActiveBean> GAINER;
    /**
     * 亏损最大
     */
    public List<ActiveBean> LOSER;
    /**
     * 波动
     */
    public List<ActiveBean> VOLATILITY;


}
