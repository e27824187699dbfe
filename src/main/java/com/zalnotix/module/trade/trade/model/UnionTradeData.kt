/*
 * Bundles an optional TradeEmotionInfo and an optional QuotationChangeInfo into one mutable data
 * value.
 */
package com.zalnotix.module.trade.trade.model

import com.zalnotix.module.trade.market.model.QuotationChangeInfo

data class UnionTradeData(var emotionInfo : TradeEmotionInfo?,var quotationChangeInfo : QuotationChangeInfo?) {

}
