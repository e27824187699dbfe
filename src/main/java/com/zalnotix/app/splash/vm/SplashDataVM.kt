package com.zalnotix.app.splash.vm

import com.zalnotix.app.splash.model.UnionHostData
import com.zalnotix.module.base.jetp.StateLiveData

class SplashDataVM: PostDataVm() {
    val defaultReachableKey = "isDefaultReachable"

    var splashHostData = StateLiveData<UnionHostData>()

    /**
     * Each holder has its own LoadState, so the host lookups succeed or fail independently.
     */
    var secondaryHostData = StateLiveData<UnionHostData>()

    var fallbackHostData = StateLiveData<UnionHostData>()


}
