/*
 * Fills ThirdLoginOrRegisterActivity's companion thirdAccountInfo from the target activity's
 * intent extra, after first fetching a SerializationService through RouterHelper.
 */
package com.zalnotix.module.user.login.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import router.RouterHelper

open class `ThirdLoginOrRegisterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = RouterHelper.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws ClassCastException for any other target type, and a missing extra leaves
        // the field null.
        val substitute = target as ThirdLoginOrRegisterActivity
        ThirdLoginOrRegisterActivity.thirdAccountInfo = substitute.intent.getParcelableExtra("thirdAccountInfo")
    }
}
