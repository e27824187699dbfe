package com.zalnotix.module.trade.trade.model

/**
 * 订单更新结果
 *
 * @property orderStatus 订单状态
 * @property orderPrice 订单价格
 * @property quantity 数量
 * @property takeProfitPrice 止盈价格
 * @property stopLossPrice 止损价格
 * @property trailingStopLossPips 跟踪止损点数
 */
data class OrderUpdateResult(
    val orderStatus: Int,
    var orderPrice: Int?,
    var quantity: Int?,
    var takeProfitPrice: Int?,
    var stopLossPrice: Int?,
    var trailingStopLossPips: Int?
)
