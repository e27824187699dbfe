/*
 * Carries one upgrade version record: its download URL, force-update flag, version strings and
 * optional, nullable lists of H5 entries and PackageInfo packages.
 */
package com.zalnotix.module.core.upgrade.model

import com.zalnotix.easybridge.manager.model.PackageInfo

data class UpgradeVersionInfo(
    val appId: String,
    val appType: String,
    val downloadUrl: String,
    val id: Int,
    val isForceUpdate: Boolean,
    val openAccountVersion: String,
    val sourceId: String,
    val version: String,
    val isH5OpenAccount: List<String>?,
    val h5: List<PackageInfo>?,
)
