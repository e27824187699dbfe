/*
 * Carries a validation result (a pass flag, a Base64 image string and a failure reason) that
 * defaults to failed and empty, and is parcelable and serializable.
 */
package com.ixrerex.nv.models

import android.os.Parcelable
import com.ixrerex.commons.PersistWith
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
@PersistWith("JallelorValidateModel")
data class JallelorValidateModel(
    val passed: Boolean = false,
    val imageBase64: String = "",
    val failureReason: String = ""
) : Parcelable, java.io.Serializable
