/*
 * Groups download, upload and data-speed text values with their unit, label and type, all
 * nullable.
 */
package com.sysabex.superonline.campaignchange.domain.model

data class SpeedDetails(
    val download: String?,
    val downloadUnit: String?,
    val upload: String?,
    val dataSpeed: String?,
    val dataSpeedLabel: String?,
    val dataSpeedType: String?
)
