/*
 * Parcelable holder for an account kind, nickname and account string, passed through an intent
 * extra.
 */
package com.zalnotix.module.user.login.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ThirdAccountInfo(
    var accountKind: String,
    var accountNick: String, var account: String
) : Parcelable
