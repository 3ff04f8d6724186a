/*
 * Holds one quarter entry from a JSON response, with postCode and coordinates all kept as nullable
 * Strings.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.address

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * quarterId, quarterName and postCode are var, so reassigning them changes equals and hashCode,
 * while latitude and longitude stay fixed.
 */
data class QuarterDto(@JsonProperty("quarterId") var quarterId : String? = null,
                       @JsonProperty("quarterName") var quarterName : String? = null,
                       @JsonProperty("postCode") var postCode : String? = null,
                       @JsonProperty("latitude") val latitude : String? = null,
                       @JsonProperty("longitude") val longitude : String? = null)
