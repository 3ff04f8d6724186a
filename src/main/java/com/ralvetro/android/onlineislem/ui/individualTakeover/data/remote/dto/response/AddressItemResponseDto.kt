/*
 * Jackson-mapped response item describing one address. Every field is nullable and defaults to
 * null, so JSON keys that are missing leave their properties null.
 */
package com.ralvetro.android.onlineislem.ui.individualTakeover.data.remote.dto.response

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonProperty

@StabilityInferred(parameters = 1)
data class AddressItemResponseDto(
    @JsonProperty("coverId")
    val coverId: Long? = null,
    @JsonProperty("address")
    val address: String? = null,
    @JsonProperty("name")
    val name: String? = null,
    @JsonProperty("city")
    val city: String? = null,
    @JsonProperty("district")
    val district: String? = null
)
