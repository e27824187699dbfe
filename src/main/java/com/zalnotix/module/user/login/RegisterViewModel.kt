package com.zalnotix.module.user.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.RetrofitClient
import com.zalnotix.module.base.BaseApplication
import com.zalnotix.module.user.R
import device.DeviceApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RegisterViewModel : ViewModel() {
    val statusText: MutableLiveData<String> = MutableLiveData()
    /**
     * Same instance as statusText, so a value set through either name reaches observers of both.
     */
    val statusTextLive: MutableLiveData<String> = statusText

    /** Whether an account was already signed up from this device; null until loadStatus answers. */
    val status: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Asks the server whether this device already signed up an account; if so the sign-up page
     * says so above the form. A failed request leaves status unset, so the next page start asks
     * again.
     */
    suspend fun loadStatus() {
        val info = runCatching {
            withContext(Dispatchers.IO) {
                RetrofitClient.instance.getService(DeviceApi::class.java).getDeviceRegisterStatus().blockingGet()
            }
        }.getOrNull() ?: return
        if (!info.isSuccessful) return
        val registered = info.value == true
        status.value = registered
        statusText.value = if (registered) BaseApplication.instance.getString(R.string.multi_register_content) else ""
    }
}
