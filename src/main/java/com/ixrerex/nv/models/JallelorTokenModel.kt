/*
 * Carries a token, a url and a product type that can travel as a Parcelable or a Java
 * Serializable, or be decoded from JSON text.
 */
package com.ixrerex.nv.models

import android.os.Parcelable
import com.ixrerex.commons.PersistWith
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Parcelize
@Serializable
@PersistWith("JallelorTokenModel")
data class JallelorTokenModel(
    val token: String = "",
    val url: String = "",
    val productType: String = "jallelor_standard"
) : Parcelable, java.io.Serializable {
    companion object {
        fun fromString(string: String): JallelorTokenModel {
            // Unknown JSON keys are skipped rather than rejected, and keys that are absent take
            // the constructor defaults.
            val json = Json { ignoreUnknownKeys = true }
            return json.decodeFromString(JallelorTokenModel.serializer(), string)
        }
    }
}
