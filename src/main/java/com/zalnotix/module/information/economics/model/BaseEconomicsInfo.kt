/*
 * Generic result wrapper that pairs a status code with a typed payload.
 */
package com.zalnotix.module.information.economics.model

/**
 * 经济数据的基础Bean
 */
data class BaseEconomicsInfo<T>(
    val success: Int,//是否成功
    val value: T
) {
    /**
     * Only a status of exactly 1 counts as success.
     */
    fun isSuccessful(): Boolean {
        return success == 1
    }
}
