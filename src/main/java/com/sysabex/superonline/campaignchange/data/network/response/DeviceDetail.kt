/*
 * Describes a device read from JSON, with its category, name, icon and image as optional strings
 * and its features as a list of KeyValueResponseDto entries.
 */
package com.sysabex.superonline.campaignchange.data.network.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.common.KeyValueResponseDto

data class DeviceDetail(
    @JsonProperty("category") val category: String? = null,
    @JsonProperty("name") val name: String? = null,
    @JsonProperty("icon") val icon: String? = null,
    @JsonProperty("features") val features: List<KeyValueResponseDto>? = null,
    @JsonProperty("image") val image: String? = null
)
