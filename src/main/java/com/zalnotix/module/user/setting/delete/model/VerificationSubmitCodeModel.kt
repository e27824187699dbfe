/*
 * Carries a ticket string; @Keep stops code shrinking from removing or renaming it.
 */
package com.zalnotix.module.user.setting.delete.model

import androidx.annotation.Keep

@Keep
data class VerificationSubmitCodeModel(
    val ticket:String
)
