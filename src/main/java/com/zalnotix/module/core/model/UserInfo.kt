/*
 * Holds a user's profile, address, contact and trading-account data, and answers account questions
 * from that data. The companion's mixToModel builds an instance from a UserMixModel. It turns null
 * strings into empty strings and null lists into empty lists. loginType is not derived there, so
 * bindUserType must run after currentAccountMode is filled. The query methods read only the stored
 * fields, so their answers follow any later update calls.
 */
package com.zalnotix.module.core.model

import android.text.TextUtils
import login.InitializableView

/**
 * accountList has no default, so callers of the primary constructor must pass it. The no-argument
 * constructor supplies an empty list.
 */
class UserInfo(
    var registerCountryCode: String = "",
    var financialLicense: String = "",
    var idType: String = "",
    var supportEIDV: Boolean = false,
    var idNumber: String = "",
    var dateOfBirth: String = "",
    var fullName: String = "",

    var buildingName: String = "",
    var addressFields: String = "",
    var idTypeRules: String = "",
    var city: String = "",
    var district: String = "",
    var floor: String = "",
    var postcode: String = "",
    var state: String = "",
    var streetName: String = "",

    var firstName: String = "",
    var middleName: String = "",
    var familyName: String = "",

    var email: String = "",
    var nickname: String = "",
    var address: String = "",
    var mobileNumber: String = "",
    //美元符号
    var currencyCode: String = "",
    //$符号
    var currencySymbol: String = "",
    var nationalityCode: String = "",
    //账号类型
    var accountType: String = "",
    //提示Real账号过期天数
    var expireDays: Int = -1,
    //eIDV认证时间
    var idVerifyTime: String = "",
    //登录账号类型
    var loginType: InitializableView = InitializableView.demo,
    var currentAccountMode: String = "",
    var accountList: List<BalanceInfo>,

    var status: String = "",
    var userToken: String = "",
    var countryCallingCode: String = "",
    var isSetPassword: Boolean = false,
    var isNew: Boolean = false,
    /**
     * 三方用户id，和token
     */
    var thirdPlatform: String = "",
    /**
     * app平台对应的用户信息列表，如googleMail，appleId ，line id等
     */
    var thirdPlatformList: List<ThirdRegisterInfo> = ArrayList(),
    var isGray: Boolean = false,

    var depositUrlForMobileApp: String = "online-deposit-init.html",

    // 账号验证状态列表
    var verificationStatus: List<VerificationStatus> = ArrayList(),
    var agreements: List<UserInfoAgreeMent> = ArrayList(),

    var transferInfo: UserInfoTransferInfo = UserInfoTransferInfo()
) {
    companion object StaticParams {

        /**
         * Starts from the no-argument constructor, so fields not copied here keep that
         * constructor's values. These include idType, idNumber, supportEIDV and idVerifyTime, and
         * loginType stays unknown.
         */
        fun mixToModel(mixModel: UserMixModel): UserInfo {
            val userInfo = UserInfo()
            userInfo.financialLicense = mixModel.financialLicense ?: ""
            // transferInfo and agreements are replaced only when present. Otherwise they keep the
            // default UserInfoTransferInfo and the empty list.
            mixModel.transferInfo?.let {
                userInfo.transferInfo = it
            }
            mixModel.agreements?.let {
                userInfo.agreements = it
            }
            userInfo.buildingName = mixModel.buildingName ?: ""
            userInfo.registerCountryCode = mixModel.registerCountryCode ?: ""
            userInfo.city= mixModel.city ?: ""
            userInfo.district= mixModel.district ?: ""
            userInfo.dateOfBirth = mixModel.dateOfBirth ?: ""
            userInfo.floor = mixModel.floor ?: ""
            userInfo.postcode = mixModel.postcode ?: ""
            userInfo.state = mixModel.state ?: ""
            userInfo.streetName = mixModel.streetName ?: ""

            userInfo.firstName = mixModel.firstName ?: ""
            userInfo.fullName = mixModel.fullName ?: ""
            userInfo.middleName = mixModel.middleName ?: ""
            userInfo.familyName = mixModel.familyName ?: ""

            userInfo.currentAccountMode = mixModel.currentAccountMode ?: ""
            // A null URL falls back to the same relative page the primary constructor uses as its
            // default.
            userInfo.depositUrlForMobileApp = mixModel.depositUrlForMobileApp ?: "online-deposit-init.html"
            userInfo.email = mixModel.email ?: ""
            userInfo.address = mixModel.address ?: ""
            userInfo.nickname = mixModel.nickname ?: ""
            userInfo.mobileNumber = mixModel.mobileNumber ?: ""
            userInfo.currencyCode = mixModel.currencyCode ?: ""
            userInfo.currencySymbol = mixModel.currencySymbol ?: ""
            userInfo.nationalityCode = mixModel.nationalityCode ?: ""
            userInfo.status = mixModel.status ?: ""
            userInfo.userToken = mixModel.userToken ?: ""
            userInfo.countryCallingCode = mixModel.countryCallingCode ?: ""
            userInfo.isSetPassword = mixModel.isSetPassword
            userInfo.isGray = mixModel.isGray
            userInfo.isNew = mixModel.isNew
            // The source's tradeAccountList becomes accountList, which hasRealAccount and
            // isDemoAccount scan.
            userInfo.accountList = mixModel.tradeAccountList ?: ArrayList()
            userInfo.verificationStatus = mixModel.verificationStatusList ?: ArrayList()
            userInfo.thirdPlatformList = mixModel.thirdPlatformList ?: ArrayList()
            // accountType and expireDays are copied as they are, with no fallback value.
            userInfo.accountType = mixModel.accountType
            userInfo.expireDays = mixModel.expireDays
            return userInfo
        }

    }

    // Arguments are positional in the primary constructor's order: 27 leading string/boolean
    // fields, then expireDays = -1, idVerifyTime, loginType, currentAccountMode and accountList.
    // Here loginType starts as unknown, while the primary default is demo.
    constructor() : this(
        "", "", "", false,
        "", "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "", "",
        "", "", "",
        -1, "", InitializableView.unknown, "", ArrayList()
    )

    // Keys must match exactly: "REAL_MONEY" maps to real_money, while "real_money" finds no entry.
    val loginHash: HashMap<String, InitializableView> = hashMapOf(
            Pair("DEMO", InitializableView.demo),
            Pair("REAL_MONEY", InitializableView.real_money),
            Pair("", InitializableView.unknown))

    // Returns true only if some account has name "REAL_MONEY" and status "AVAILABLE", compared
    // case-sensitively. An empty list gives false.
    fun hasRealAccount(): Boolean {
        accountList.forEach {
            if ("REAL_MONEY" == it.name && "AVAILABLE" == it.status) {
                return true
            }
        }
        return false
    }

    // Always the opposite of hasRealAccount, so an empty account list counts as demo.
    fun isDemoAccount(): Boolean {
        accountList.forEach {
            if ("REAL_MONEY" == it.name && "AVAILABLE" == it.status) {
                return false
            }
        }
        return true;
    }

    fun bindUserType() {
        // Any mode missing from loginHash maps to unknown. For example, "DEMO" gives demo, while
        // "LIVE" or "" gives unknown.
        loginType = loginHash[currentAccountMode] ?: InitializableView.unknown
    }

    // Appended to the deposit page URL. For example, mobileNumber "123" gives "?mobileNumber=123",
    // and an empty number gives "". The value is inserted without encoding.
    val depositeFullUrl: String
        get() = if (TextUtils.isEmpty(mobileNumber)) {
            ""
        } else {
            "?mobileNumber=$mobileNumber"
        }

    // Needs both the calling code and the number to be non-empty.
    fun isPhoneBind() : Boolean {
        return !TextUtils.isEmpty(countryCallingCode) && !TextUtils.isEmpty(mobileNumber)
    }

    fun updateEmailInfo(email: String) {
        this.email = email
    }

    // Sets both parts together so isPhoneBind sees a consistent pair.
    fun updateMobileInfo(diallingCode: String, mobileNumber: String) {
        this.countryCallingCode = diallingCode
        this.mobileNumber = mobileNumber
    }

    fun hasPostUserInfo(): Boolean {
        // A non-empty nationalityCode is the only check.
        return !TextUtils.isEmpty(this.nationalityCode)
    }

    //是否开通实盘的条件
    fun hasOpenLive(): Boolean {
        // For example, dateOfBirth set with only fullName filled gives true. A missing dateOfBirth
        // gives false whatever names are set.
        return !TextUtils.isEmpty(dateOfBirth) && (!TextUtils.isEmpty(firstName) || !TextUtils.isEmpty(fullName))
    }

}
