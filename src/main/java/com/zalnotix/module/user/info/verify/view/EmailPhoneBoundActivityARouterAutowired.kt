/*
 * Copies the route extras of an EmailPhoneBoundActivity into its companion fields. mBindKind
 * becomes null when its extra is missing, while showChangeBtn uses its current value as the
 * default.
 */
package com.zalnotix.module.user.info.verify.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import router.ARouterHelper

class `EmailPhoneBoundActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        ARouterHelper.getInstance()
        serializationService =
            ARouterHelper.getService(SerializationService::class.java)
        // The cast throws for any target that is not this activity.
        val substitute = target as EmailPhoneBoundActivity
        EmailPhoneBoundActivity.mBindKind = substitute.getIntent().getStringExtra("mBindKind")
        EmailPhoneBoundActivity.showChangeBtn = substitute.getIntent()
            .getBooleanExtra("showChangeBtn", EmailPhoneBoundActivity.showChangeBtn)
    }
}
