/*
 * Carries a billing account's new address as a request body, with each property written under the
 * JSON key named by its Jackson annotation.
 */
package com.sysabex.superonline.billsettings.data.model.request

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Most fields are non-null with no default, so callers must supply them; only cityAutoId and
 * districtAutoId default to null, while buildingDoorRefId, buildingDoorNoOther, buildingUavt and
 * nationalAddressId are nullable but still required constructor arguments.
 */
data class UpdateBillAddressRequestDto(
    @JsonProperty("billingAccountId")
    val billingAccountId: String,
    @JsonProperty("cityId")
    val cityId: String,
    @JsonProperty("cityAutoId")
    val cityAutoId: Int? = null,
    @JsonProperty("districtId")
    val districtId: String,
    @JsonProperty("districtAutoId")
    val districtAutoId: Int? = null,
    @JsonProperty("streetName")
    val streetName: String,
    @JsonProperty("streetRefId")
    val streetRefId: String,
    @JsonProperty("postCode")
    val postCode: String,
    @JsonProperty("lat")
    val lat: String,
    @JsonProperty("lon")
    val lon: String,
    @JsonProperty("coordinateSource")
    val coordinateSource: String,
    @JsonProperty("quarterRefId")
    val quarterRefId: String,
    @JsonProperty("quarterRefName")
    val quarterRefName: String,
    @JsonProperty("buildingDoorNo")
    val buildingDoorNo: String,
    @JsonProperty("buildingDoorRefId")
    val buildingDoorRefId: String?,
    @JsonProperty("buildingDoorNoOther")
    val buildingDoorNoOther: String?,
    @JsonProperty("buildingUavt")
    val buildingUavt: Int?,
    @JsonProperty("nationalAddressId")
    val nationalAddressId: Long?,
    @JsonProperty("flatNo")
    val flatNo: String
)
