/*
 * Holds feature switches. Each switch is a mutable Boolean that defaults to false, so any switch
 * that is never set stays off.
 */
package com.zalnotix.module.core.config.model

import kotlin.jvm.JvmName

/**
 * The JvmName annotations give Java callers camel-case accessors such as getLicenseTransfer and
 * setLicenseTransfer, in place of the names generated from the snake_case properties, such as
 * getLicense_transfer. Kotlin callers still use the property names.
 */
data class SwitchConfigInfo(@get:JvmName("getLicenseTransfer") @set:JvmName("setLicenseTransfer")
                            var license_transfer:Boolean=false,
                            @get:JvmName("getActivityInvite") @set:JvmName("setActivityInvite")
                            var activity_invite:Boolean=false,
                            @get:JvmName("getDepositBonus") @set:JvmName("setDepositBonus")
                            var deposit_bonus :Boolean=false,
                            @get:JvmName("getAccountProfession") @set:JvmName("setAccountProfession")
                            var account_profession :Boolean=false,
                            @get:JvmName("getDepositBonusABtest") @set:JvmName("setDepositBonusABtest")
                            var deposit_bonus_abtest:Boolean=false,
                            @get:JvmName("getDepositBonusPage") @set:JvmName("setDepositBonusPage")
                            var deposit_bonus_page :Boolean=false,
    @get:JvmName("getDynamicMargin") @set:JvmName("setDynamicMargin")
    var dynamic_margin :Boolean=false)
