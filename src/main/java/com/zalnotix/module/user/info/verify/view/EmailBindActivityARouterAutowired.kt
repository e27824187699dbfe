/*
 * Implements ARouter's ISyringe for EmailBindActivity. inject casts the given object to that
 * activity and copies the "mEmailBindKind" string extra into its field, using "" when the extra is
 * missing. Passing any other object type makes the cast throw.
 */
package com.zalnotix.module.user.info.verify.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import router.ARouterHelper

class `EmailBindActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouterHelper.getInstance().findService(SerializationService::class.java)
        val substitute = `object` as EmailBindActivity
        substitute.mEmailBindKind = substitute.intent.getStringExtra("mEmailBindKind") ?: ""

    }
}
