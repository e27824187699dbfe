/*
 * Wraps a response value; isSuccessful is true only when success equals 1.
 */
package com.zalnotix.module.information.news.model

data class BaseNewsInfo2<out T>(val success: Int, val value: T) {

    fun isSuccessful(): Boolean {
        return success == 1
    }
}
