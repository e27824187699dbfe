package com.zalnotix.module.trade.trade.model

import io.reactivex.observers.DisposableObserver as sssWsssssws_2

/**
 * disposable defaults to null, so callers may build this without one.
 */
data class SubscribeInfo(var symbol: String, var isSingle: Boolean, var isOrder: Boolean, var type: String, var disposable: sssWsssssws_2? = null)
