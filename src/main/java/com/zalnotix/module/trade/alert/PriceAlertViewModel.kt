/*
 * Holds the switch state for the price-alert screen and recomputes whether submitting is allowed
 * whenever a side changes. The AlertApi service is created lazily on first use.
 */
package com.zalnotix.module.trade.alert

import alert.AlertApi
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.RetrofitClient
import com.zalnotix.module.base.utils.ext.OneTimeLiveData

class PriceAlertViewModel: ViewModel() {
    val repository = lazy { RetrofitClient.instance.getService(AlertApi::class.java) }

    var buyEnabled = MutableLiveData(false)
    var sellEnabled = MutableLiveData(false)
    val submitEnabled = MutableLiveData(false)
    val alertCreated = OneTimeLiveData<Boolean>(false)
    val toastEvent = OneTimeLiveData<Boolean>()

    fun setSideEnabled(isBuy: Boolean, enabled: Boolean) {
        if (isBuy) {
            buyEnabled.value = enabled
        } else {
            sellEnabled.value = enabled
        }
        // Submit is enabled when either side is on, so turning both off disables it; the !! calls
        // rely on both sides starting as false.
        submitEnabled.value = buyEnabled.value!! || sellEnabled.value!!
    }

}
