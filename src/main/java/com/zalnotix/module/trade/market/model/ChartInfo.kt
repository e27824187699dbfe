package com.zalnotix.module.trade.market.model

/**
 * 蜡烛柱
 *
 * @property low        low
 * @property high       high
 * @property open       open
 * @property close      close
 * @property datetime   时间
 */
class ChartInfo(
        //最低
        var low: Float = 0f,
        //最高
        var high: Float = 0f,
        //开盘
        var open: Float = 0f,
        //收盘
        var close: Float = 0f,
        //时间
        var datetime: String = ""
)
