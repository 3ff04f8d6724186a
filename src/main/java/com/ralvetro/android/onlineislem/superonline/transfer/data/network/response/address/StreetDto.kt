/*
 * Holds one street entry read from JSON, with each field taken from the key named in its
 * JsonProperty and left null when that key is absent.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.address

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Id and name are var, so they can be reassigned after parsing. The coordinates are val strings,
 * so callers must parse them before any numeric use.
 */
@StabilityInferred(parameters = 0)
data class StreetDto(

    @JsonProperty("streetId")
    var streetId: String? = null,

    @JsonProperty("streetName")
    var streetName: String? = null,

    @JsonProperty("latitude")
    val latitude: String? = null,

    @JsonProperty("longitude")
    val longitude: String? = null
)
