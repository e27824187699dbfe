/*
 * Keeps one observable StateLiveData of UnionTradeData for as long as this ViewModel lives.
 */
package com.zalnotix.module.trade.trade.vm

import androidx.lifecycle.ViewModel

import com.zalnotix.module.base.jetp.StateLiveData
import com.zalnotix.module.trade.trade.model.UnionTradeData

class TradeDataVM : ViewModel() {

    @JvmField
    var tradeData = StateLiveData<UnionTradeData>()

}
