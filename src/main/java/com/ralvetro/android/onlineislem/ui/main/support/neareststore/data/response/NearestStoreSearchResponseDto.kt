/*
 * Describes one store as returned by the search and nearest-store calls, including its nested
 * city, district and opening hours.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.data.response

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Some property names differ from their JSON keys: tel is "phone", hourInfoList is "openHours",
 * cityDto is "city" and countyDto is "district". Every field is nullable.
 */
data class NearestStoreSearchResponseDto(
    @JsonProperty("name") val name: String? = null,
    @JsonProperty("address") val address: String? = null,
    @JsonProperty("latitude") val latitude: String? = null,
    @JsonProperty("longitude") val longitude: String? = null,
    @JsonProperty("phone") val tel: String? = null,
    @JsonProperty("openHours") val hourInfoList: List<HourInfoResponseDto>? = null,
    @JsonProperty("city") val cityDto: NearestStoreCityResponseDto? = null,
    @JsonProperty("district") val countyDto: NearestStoreCountyResponseDto? = null,
    @JsonProperty("code") val code: String? = null,
    @JsonProperty("typeName") val typeName: String? = null,
    @JsonProperty("type") val type: String? = null,
    @JsonProperty("barrierFree") val isBarrierFree: Boolean? = null,
)
