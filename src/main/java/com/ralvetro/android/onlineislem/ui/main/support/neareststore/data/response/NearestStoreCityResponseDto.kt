/*
 * Maps a city's JSON "code" and "name", and both stay null when absent.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.data.response

import com.fasterxml.jackson.annotation.JsonProperty

data class NearestStoreCityResponseDto(
    @JsonProperty("code") val cityId: String? = null,
    @JsonProperty("name") val name: String? = null
)
