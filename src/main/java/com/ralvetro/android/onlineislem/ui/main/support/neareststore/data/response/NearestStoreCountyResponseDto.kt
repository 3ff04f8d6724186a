/*
 * Maps a district's JSON "code" into districtId, and both fields default to null.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.data.response

import com.fasterxml.jackson.annotation.JsonProperty

data class NearestStoreCountyResponseDto(
    @JsonProperty("code") val districtId: String? = null,
    @JsonProperty("name") val name: String? = null
)
