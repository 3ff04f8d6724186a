/*
 * Holds a campaign response's speed figures, with Jackson binding each JSON key to the same-named
 * constructor parameter.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.campaign

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Speeds and units stay Strings, so callers parse numbers themselves; any missing key leaves its
 * property null.
 */
data class SpeedDetails(
    @param:JsonProperty("download")
    val download: String? = null,
    @param:JsonProperty("downloadUnit")
    val downloadUnit: String? = null,
    @param:JsonProperty("upload")
    val upload: String? = null,
    @param:JsonProperty("dataSpeed")
    val dataSpeed: String? = null,
    @param:JsonProperty("dataSpeedLabel")
    val dataSpeedLabel: String? = null,
    @param:JsonProperty("dataSpeedType")
    val dataSpeedType: String? = null,
)
