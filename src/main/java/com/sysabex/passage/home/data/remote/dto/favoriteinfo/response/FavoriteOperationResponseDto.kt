/*
 * Jackson-mapped response to a favorite operation; isFavorite stays null when the field is absent.
 */
package com.sysabex.passage.home.data.remote.dto.favoriteinfo.response

import com.fasterxml.jackson.annotation.JsonProperty

data class FavoriteOperationResponseDto(
    @param:JsonProperty("isFavorite")
    val isFavorite: Boolean? = null
)
