package com.zalnotix.module.trade.market.model

import app.trade.chartmodel.ChartPeriod

/**
 * Chart 基础信息
 *
 * @property interval   K 线周期
 * @property data       K 线数据
 */
class ChartBaseInfo(var interval: ChartPeriod, var data: MutableList<ChartInfo> = mutableListOf())
