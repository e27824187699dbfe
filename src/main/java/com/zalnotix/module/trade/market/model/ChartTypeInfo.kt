package com.zalnotix.module.trade.market.model

import app.trade.chartmodel.ChartType

/**
 * Chart 周期信息
 *
 * @property chartType  周期
 * @property checked    选择
 */
data class ChartTypeInfo(
    var chartType: ChartType,
    var checked: Boolean
)
