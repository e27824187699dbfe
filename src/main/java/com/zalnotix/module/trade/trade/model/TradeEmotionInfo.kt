/*
 * Mutable data pair of buyer and seller values, both stored as Double.
 */
package com.zalnotix.module.trade.trade.model

data class TradeEmotionInfo(var buyer: Double, var seller: Double){

}
