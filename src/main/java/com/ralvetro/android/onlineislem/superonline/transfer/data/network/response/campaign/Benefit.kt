/*
 * Describes one campaign benefit as three optional strings mapped from the icon, title and
 * description JSON keys, each null when absent.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.campaign

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonProperty

@StabilityInferred(parameters = 1)
data class Benefit(
    @JsonProperty("icon")
    val icon: String? = null,

    @JsonProperty("title")
    val title: String? = null,

    @JsonProperty("description")
    val description: String? = null
)
