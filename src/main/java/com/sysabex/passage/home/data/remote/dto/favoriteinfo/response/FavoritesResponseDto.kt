/*
 * Jackson-mapped response listing the ids of favorite devices; null when the field is missing.
 */
package com.sysabex.passage.home.data.remote.dto.favoriteinfo.response

import com.fasterxml.jackson.annotation.JsonProperty

data class FavoritesResponseDto(
    @param:JsonProperty("deviceIdsInFavorites")
    val deviceIdsInFavorites: List<Long>? = null
)
