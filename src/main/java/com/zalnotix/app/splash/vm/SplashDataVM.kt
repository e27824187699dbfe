/*
 * Holds the outcome of a host probe as three StateLiveData streams, of which only splashHostData
 * is written here. Through hostCallback, a success posts both the value and the Success state,
 * while a failure posts only the Error state and leaves the last value in place.
 */
package com.zalnotix.app.splash.vm

import com.zalnotix.app.splash.model.UnionHostData
import com.zalnotix.module.base.jetp.StateLiveData

class SplashDataVM: PostDataVm() {
    val isDefaultReachable = "isDefaultReachable"

    /** Where SplashInitLauncher reports the host probe: into splashHostData and its state. */
    val hostCallback = object : HostCallback {
        override fun onHostSuccess(data: UnionHostData) {
            splashHostData.postSuccess(data)
        }

        // The message is neither stored nor shown, unlike StateLiveData.postError, which toasts
        // it.
        override fun onHostFailure(message: String) {
            splashHostData.state.postValue(StateLiveData.LoadState.Error)
        }
    }

    var splashHostData = StateLiveData<UnionHostData>()

    var secondaryHostData = StateLiveData<UnionHostData>()

    var fallbackHostData = StateLiveData<UnionHostData>()


}

interface HostCallback {
    fun onHostSuccess(data: UnionHostData)

    fun onHostFailure(message: String)
}
