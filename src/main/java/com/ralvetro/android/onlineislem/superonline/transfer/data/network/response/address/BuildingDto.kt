/*
 * Holds one building entry from a JSON response, each key bound by @JsonProperty to a nullable
 * String that defaults to null.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.address

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Coordinates arrive as Strings, not numbers, so callers must parse latitude and longitude
 * themselves and handle null.
 */
data class BuildingDto(@JsonProperty("no") val no : String? = null,
                       @JsonProperty("buildingId") val buildingId : String? = null,
                       @JsonProperty("latitude") val latitude : String? = null,
                       @JsonProperty("longitude") val longitude : String? = null,
                       @JsonProperty("buildingUavt") val buildingUavt : String? = null,
                       @JsonProperty("blockNameUavt") val blockNameUavt : String? = null,
                       @JsonProperty("siteNameUavt") val siteNameUavt : String? = null)
