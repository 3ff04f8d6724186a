/*
 * Holds the six address parts read from JSON. Each part is a nullable string that defaults to
 * null, so a missing key leaves that part empty instead of failing construction.
 */
package com.ralvetro.android.onlineislem.ui.superboxsettings.data.model.response

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The format() extension joins these fields into one line, in the order they are declared here.
 */
data class SuperBoxSettingsAddressDto constructor(
    @JsonProperty("city")
    val city: String? = null,
    @JsonProperty("district")
    val district: String? = null,
    @JsonProperty("quarter")
    val quarter: String? = null,
    @JsonProperty("street")
    val street: String? = null,
    @JsonProperty("buildingNo")
    val buildingNo: String? = null,
    @JsonProperty("apartmentNo")
    val apartmentNo: String? = null
)
