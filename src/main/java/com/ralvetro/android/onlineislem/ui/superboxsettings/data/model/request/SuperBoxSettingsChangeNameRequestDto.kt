/*
 * Request body carrying an optional index and SSID under the JSON keys "index" and "ssid". Both
 * default to null, and it extends BaseRequestDto.
 */
package com.ralvetro.android.onlineislem.ui.superboxsettings.data.model.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class SuperBoxSettingsChangeNameRequestDto constructor(
    @JsonProperty("index")
    val index: Int? = null,
    @JsonProperty("ssid")
    val ssid: String? = null
) : BaseRequestDto()
