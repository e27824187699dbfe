/*
 * Holds registration defaults: USD as base currency, email registration, and Vietnam with calling
 * code 84. Every field is mutable and can be overwritten.
 */
package com.zalnotix.module.core.config.model

import auth.LoginType as DeviceRegisterCallback

data class RegisterDefaultInfo(var baseCurrency: String = "USD",
                               var registerMethod: DeviceRegisterCallback = DeviceRegisterCallback.REGISTER_EMAIL,
                               var callingCode: String = "84",
                               var nationalCode: String = "VN",
                               var nationalName: String = "Vietnam")
