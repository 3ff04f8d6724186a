/*
 * Request body holding a structured bill address, with each part a nullable string under its own
 * JSON key.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.domain.model.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

/**
 * Unlike the other request types here, every property is a read-only val, so changes need the
 * generated copy(); building and flat numbers are strings, so non-numeric values fit.
 */
data class UpdateBillAddressRequestDto(
    @JsonProperty("cityCode")
    val cityCode: String? = null,
    @JsonProperty("districtCode")
    val districtCode: String? = null,
    @JsonProperty("quarterCodeOrVillageCode")
    val quarterCodeOrVillageCode: String? = null,
    @JsonProperty("avenueCodeOrStreetCode")
    val avenueCodeOrStreetCode: String? = null,
    @JsonProperty("avenueNameOrStreetName")
    val avenueNameOrStreetName: String? = null,
    @JsonProperty("buildingNumber")
    val buildingNumber: String?= null,
    @JsonProperty("flatNumber")
    val flatNumber: String?= null,
) : BaseRequestDto()
