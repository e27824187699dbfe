/*
 * Holds a verification type with its VerifyStatus and display text.
 */
package com.zalnotix.module.core.model

import verification.VerifyStatus

//认证状态
class VerificationStatus(
    var  type:String="",   //认证类型
    var status: VerifyStatus=VerifyStatus.UNVERIFIED,  //认证状态
    var verifyCode:String="" //多种认证状态下某一个状态的文案
) {
    /**
     * Defaults to empty type and UNVERIFIED.
     */
    constructor() : this("", VerifyStatus.UNVERIFIED)
}
