package com.sysabex.passage.landingpage.data.remote.dto.favoriteinfo.response

import com.fasterxml.jackson.annotation.JsonProperty

// Response Model
data class FavoritesResponseDto(
    @JsonProperty("deviceIdsInFavorites") val deviceIdsInFavorites: List<Long>? = null
)
