package com.zalnotix.module.trade.trade.model

import app.trade.order.OrderSide
import java.io.Serializable
import java.math.BigDecimal

/**
 * 订单成功参数类
 */
data class OrderSuccessParam(
    val symbol: String,
    val orderDirection: OrderSide,
    val currentPrice: BigDecimal,
    val quantity: BigDecimal,
    val orderId: String,
    val isPend: Boolean,
    val isNewSuccessDialog: Boolean,
    val leverage: BigDecimal,
    val marginStr: String
) : Serializable
