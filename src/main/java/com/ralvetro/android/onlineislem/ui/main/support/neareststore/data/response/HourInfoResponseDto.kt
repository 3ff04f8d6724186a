/*
 * Holds one day's opening and closing times as nullable strings that default to null when the JSON
 * key is missing.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.data.response

import com.fasterxml.jackson.annotation.JsonProperty

data class HourInfoResponseDto(
    @JsonProperty("day") val day: String? = null,
    @JsonProperty("openHour") val openHour: String? = null,
    @JsonProperty("closeHour") val closeHour: String? = null
)
