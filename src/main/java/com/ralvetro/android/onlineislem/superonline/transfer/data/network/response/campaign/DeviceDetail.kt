/*
 * Describes one device in a campaign. Category, name, icon and image are optional strings, and
 * features is a list of KeyValueResponseDto pairs. Every field defaults to null, so a partial JSON
 * object still yields an instance.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.campaign

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.common.KeyValueResponseDto

@StabilityInferred(parameters = 0)
data class DeviceDetail(
    @JsonProperty("category")
    val category: String? = null,

    @JsonProperty("name")
    val name: String? = null,

    @JsonProperty("icon")
    val icon: String? = null,

    @JsonProperty("features")
    val features: List<KeyValueResponseDto>? = null,

    @JsonProperty("image")
    val image: String? = null
)
