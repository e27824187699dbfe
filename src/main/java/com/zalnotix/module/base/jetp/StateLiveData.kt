/*
 * Pairs a LiveData value with a separate LoadState LiveData, so observers can watch progress apart
 * from data; postSuccess posts the value and then Success, and postError posts Error and shows a
 * toast without touching the value.
 */
package com.zalnotix.module.base.jetp

import androidx.lifecycle.MutableLiveData
import app.handlers.ToastHelper

class StateLiveData<T> : MutableLiveData<T>() {
    val state = MutableLiveData<LoadState>()

    enum class LoadState {
        Idle,
        Loading,
        Success,
        Error
    }

    init {
        state.postValue(LoadState.Idle)
    }

    fun postSuccess(value: T?) {
        super.postValue(value)
        state.postValue(LoadState.Success)
    }
    fun postError(errorMsg: String) {
        state.postValue(LoadState.Error)
        ToastHelper.showToast(errorMsg)
    }
}
