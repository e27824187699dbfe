package com.zalnotix.module.trade.market.model;

import java.math.BigDecimal;
import java.util.List;

/** One trading day of the time-line (minute) chart: its prices and its trading periods. */
public class KLineInfo {
    /** The previous close, the chart's baseline. */
    public BigDecimal lastclose;
    public List<KLineItemInfo> timeLineItemList;
    public List<KLineItemPeriodsInfo> tradePeriods;
}
