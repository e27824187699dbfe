/*
 * Carries one flag that says whether registration by mobile number is supported.
 */
package com.zalnotix.module.core.config.model

data class RegisterKindInfo(var isSupportMobile: Boolean)
