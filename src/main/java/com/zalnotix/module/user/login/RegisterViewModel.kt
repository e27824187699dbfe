package com.zalnotix.module.user.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RegisterViewModel : ViewModel() {
    val statusText: MutableLiveData<String> = MutableLiveData()
    /**
     * Same instance as statusText, so a value set through either name reaches observers of both.
     */
    val statusTextLive: MutableLiveData<String> = statusText
}
