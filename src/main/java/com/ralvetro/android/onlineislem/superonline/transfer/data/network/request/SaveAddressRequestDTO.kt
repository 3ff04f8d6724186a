/*
 * Carries the address chosen for a transfer to the network layer as one JSON request body: city,
 * district, street, quarter, building door, flat and post code, plus coordinates, building and
 * national address identifiers, fiber location ids and the source of the coordinates. Every value
 * is a nullable string that defaults to null, so a caller names only the parts it knows, and lat
 * and lon travel as strings rather than numbers.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.request

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

/**
 * The fields are private and have no getters, so their JSON keys come from the field-targeted
 * JsonProperty annotations, which keep names such as fiberLocationUnitUUID exactly as written.
 */
@StabilityInferred(parameters = 1)
data class SaveAddressRequestDTO(
    @field:JsonProperty(value = "cityId") private val cityId: String? = null,
    @field:JsonProperty(value = "districtId") private val districtId: String? = null,
    @field:JsonProperty(value = "streetRefId") private val streetRefId: String? = null,
    @field:JsonProperty(value = "streetName") private val streetName: String? = null,
    @field:JsonProperty(value = "postCode") private val postCode: String? = null,
    @field:JsonProperty(value = "lat") private val lat: String? = null,
    @field:JsonProperty(value = "lon") private val lon: String? = null,
    @field:JsonProperty(value = "quarterRefId") private val quarterRefId: String? = null,
    @field:JsonProperty(value = "quarterRefName") private val quarterRefName: String? = null,
    @field:JsonProperty(value = "buildingDoorNo") private val buildingDoorNo: String? = null,
    @field:JsonProperty(value = "buildingDoorRefId") private val buildingDoorRefId: String? = null,
    @field:JsonProperty(value = "flatNo") private val flatNo: String? = null,
    @field:JsonProperty(value = "buildingUavt") private val buildingUavt: String? = null,
    @field:JsonProperty(value = "fiberLocationId") private val fiberLocationId: String? = null,
    @field:JsonProperty(value = "fiberLocationUnitUUID") private val fiberLocationUnitUUID: String? = null,
    @field:JsonProperty(value = "bbkId") private val bbkId: String? = null,
    @field:JsonProperty(value = "nationalAddressId") private val nationalAddressId: String? = null,
    @field:JsonProperty(value = "coordinateSource") private val coordinateSource: String? = null
) : BaseRequestDto()
