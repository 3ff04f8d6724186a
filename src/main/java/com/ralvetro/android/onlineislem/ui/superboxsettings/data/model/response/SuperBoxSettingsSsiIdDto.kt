/*
 * One SSID entry with its index and enabled flag. The constructor defaults enabled to true, while
 * index and ssid default to null.
 */
package com.ralvetro.android.onlineislem.ui.superboxsettings.data.model.response

import com.fasterxml.jackson.annotation.JsonProperty

data class SuperBoxSettingsSsiIdDto constructor(
    @JsonProperty("index")
    val index: Int? = null,
    @JsonProperty("ssid")
    val ssid: String? = null,
    @JsonProperty("enabled")
    val enabled: Boolean? = true
)
