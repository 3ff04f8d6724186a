/*
 * Holds optional email and address fields for Jackson, each bound to a JSON property of the same
 * name.
 */
package com.sysabex.transferapplication.data.model.request.updateorder

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every field defaults to null, so callers can use named arguments and set only the fields they
 * have.
 */
data class AddressInformationDto(
    @JsonProperty("email")     val email: String?     = null,
    @JsonProperty("city")      val city: String?      = null,
    @JsonProperty("cityId")    val cityId: Int?       = null,
    @JsonProperty("county")    val county: String?    = null,
    @JsonProperty("countyId")  val countyId: Int?     = null,
    @JsonProperty("quarter")   val quarter: String?   = null,
    @JsonProperty("quarterId") val quarterId: Int?    = null,
    @JsonProperty("blockName") val blockName: String? = null,
    @JsonProperty("buildingNo")val buildingNo: String?= null,
    @JsonProperty("flatNo")    val flatNo: String?    = null
)
