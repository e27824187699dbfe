/*
 * Holds a lazily built account-close API service and three observable fields (result code, message
 * and token) that callers set and watch.
 */
package com.zalnotix.module.user.setting.delete.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import delete.api.AccountCloseApi
import app.data.RetrofitClient

class DeleteViewModel : ViewModel() {

    /**
     * This is a Lazy wrapper, so callers read api.value, and the Retrofit service is created only
     * on that first read.
     */
    val api = lazy<AccountCloseApi> {
        RetrofitClient.instance.getService(AccountCloseApi::class.java)
    }

    val resultCode = MutableLiveData<Int>()
    val message = MutableLiveData<String>()
    val token = MutableLiveData<String>()

}
