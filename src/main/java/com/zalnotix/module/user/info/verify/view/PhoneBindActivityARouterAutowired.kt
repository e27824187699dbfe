/*
 * Fills PhoneBindActivity.toOpenLive from the route extra of the same name and keeps the field's
 * current value when the extra is missing. Unlike the bound screen's injector, it writes to the
 * instance.
 */
package com.zalnotix.module.user.info.verify.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import router.ARouterHelper

class `PhoneBindActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        ARouterHelper.getInstance()
        serializationService =
            ARouterHelper.getService(SerializationService::class.java)
        val substitute = target as PhoneBindActivity
        substitute.toOpenLive =
            substitute.getIntent().getBooleanExtra("toOpenLive", substitute.toOpenLive)
    }
}
