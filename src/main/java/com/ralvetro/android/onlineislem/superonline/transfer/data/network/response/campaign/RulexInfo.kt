/*
 * Holds the title, description and code returned under rulexInfo. Each is an optional string that
 * stays null when its JSON key is missing.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.campaign

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonProperty

@StabilityInferred(parameters = 1)
data class RulexInfo(
    @JsonProperty("title")
    val title: String? = null,

    @JsonProperty("description")
    val description: String? = null,

    @JsonProperty("code")
    val code: String? = null
)
