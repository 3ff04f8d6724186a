/*
 * Jackson-mapped reply to a favorite operation.
 */
package com.sysabex.passage.landingpage.data.remote.dto.favoriteinfo.response

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * isFavorite defaults to null, which is kept apart from an explicit false.
 */
data class FavoriteOperationResponseDto(
    @JsonProperty("isFavorite") val isFavorite: Boolean? = null
)
