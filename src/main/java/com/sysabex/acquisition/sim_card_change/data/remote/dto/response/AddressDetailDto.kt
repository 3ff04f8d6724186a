/*
 * Describes one address read from a JSON response: identifiers, street, block, building and zip
 * fields, a validity flag, and nested city, county and geolocation objects that Jackson builds and
 * passes into this constructor.
 */
package com.sysabex.acquisition.sim_card_change.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The annotations sit on constructor parameters, so Jackson binds each key while calling the
 * constructor. The key district fills the property named county. splitAddress is the only
 * non-nullable property and defaults to an empty list rather than null.
 */
data class AddressDetailDto(
    @param:JsonProperty("id")
    val id: Int? = null,

    @param:JsonProperty("splitAddress")
    val splitAddress: List<String> = emptyList(),

    @param:JsonProperty("apartmentNumber")
    val apartmentNumber: String? = null,

    @param:JsonProperty("blockName")
    val blockName: String? = null,

    @param:JsonProperty("countryCode")
    val countryCode: Int? = null,

    @param:JsonProperty("city")
    val city: CityDto? = null,

    @param:JsonProperty("district")
    val county: CountyDto? = null,

    @param:JsonProperty("geolocation")
    val geolocation: GeoLocationDto? = null,

    @param:JsonProperty("quarterCode")
    val quarterCode: Int? = null,

    @param:JsonProperty("separationStatus")
    val separationStatus: Int? = null,

    @param:JsonProperty("siteName")
    val siteName: String? = null,

    @param:JsonProperty("streetCode")
    val streetCode: Int? = null,

    @param:JsonProperty("streetName")
    val streetName: String? = null,

    @param:JsonProperty("zipCode")
    val zipCode: String? = null,

    @param:JsonProperty("buildingNumber")
    val buildingNumber: String? = null,

    @param:JsonProperty("validAddress")
    val validAddress: Boolean? = null,

    @param:JsonProperty("address")
    val address: String? = null
)
