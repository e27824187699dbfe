package com.zalnotix.module.trade.market.model;

/**
 * An entry of IndicatorInfo.paramLists, the indicator's extra parameters; nothing reads their
 * contents, only the list is carried along.
 */
public class ParamListsBean {
}
