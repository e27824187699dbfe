/*
 * Holds one market strategy article as public mutable fields with no logic. The text, publish
 * time, link, image, symbol, period and direction are strings, and the daily change is kept as a
 * BigDecimal value and percentage.
 */
package com.zalnotix.module.information.strategy.model;

import java.math.BigDecimal;

public class StrategyModel {
    public String id;

    /**
     * 标题
     */
    public String title;

    /**
     * 摘要
     */
    public String description;

    /**
     * 内容
     */
    public String content;

    /**
     * 发布时间
     */
    public String time;

    /**
     * 链接地址
     */
    public String link;

    /**
     * 币种
     */
    public String symbol;

    /**
     * 币种名称
     */
    public String symbolName;

    /**
     * 行情周期
     */
    public String period;

    /**
     * 行情方向
     */
    public String direction;

    /**
     * 日涨跌值
     */
    public BigDecimal dailyChangeInValue;

    /**
     * 日涨跌百分比
     */
    public BigDecimal dailyChangeInPercentage;

    /**
     * 图片URL
     */
    public String image;
}
