/*
 * Top-level response holding the product and its SSID entries. The JSON key "ssidList" binds to
 * the property named ssiIdList.
 */
package com.ralvetro.android.onlineislem.ui.superboxsettings.data.model.response

import com.fasterxml.jackson.annotation.JsonProperty

data class SuperBoxSettingsResponseDto constructor(
    @JsonProperty("product")
    val product: SuperBoxSettingsProductDto? = null,
    @JsonProperty("ssidList")
    val ssiIdList: List<SuperBoxSettingsSsiIdDto>? = null
)
