/*
 * Plain data holder for one chart indicator: its IndicatorType, a description string, an isMain
 * flag, and its parameter and period lists.
 */
package com.zalnotix.module.trade.market.model;

import java.util.List;

import app.trade.chartmodel.IndicatorType;

public class IndicatorInfo {
    public IndicatorType title;
    //描述
    public String desc;

    public boolean isMain;

    public List<ParamListsBean> paramLists;

    public List<PeriodListsBean> periodLists;

}
