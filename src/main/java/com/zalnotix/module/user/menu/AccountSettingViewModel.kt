/*
 * Holds observable load and verification state. refreshStatus switches loadState to Loading when
 * needed, then subscribes to VerificationRepository.fetchVerificationStatus with a
 * PresenterResultConsumer and a KeyboardAwareConsumer, both built around this ViewModel.
 */
package com.zalnotix.module.user.menu

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.handlers.LoadState
import app.trade.cancelorder.KeyboardAwareConsumer
import com.zalnotix.module.core.model.VerificationStatus
import com.zalnotix.module.trade.market.presenter.PresenterResultConsumer
import repository.VerificationRepository

class AccountSettingViewModel : ViewModel() {

    @JvmField val loadState: MutableLiveData<LoadState> = MutableLiveData()
    @JvmField val identityStatus: MutableLiveData<VerificationStatus> = MutableLiveData()
    @JvmField val addressStatus: MutableLiveData<VerificationStatus> = MutableLiveData()

    @SuppressLint("CheckResult")
    fun refreshStatus() {
        // Once loadState is Success a refresh keeps it, so Loading shows only for a first load or
        // after any other state.
        if(loadState.value != LoadState.Success) {
            loadState.value = LoadState.Loading
        }

        VerificationRepository.fetchVerificationStatus().subscribe(PresenterResultConsumer(this, 1), KeyboardAwareConsumer(this))
    }
}
