/*
 * Request body for a favorite operation on one device, serialized by Jackson under the given JSON
 * names.
 */
package com.sysabex.passage.landingpage.data.remote.dto.favoriteinfo.request

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only devicePath is optional and defaults to null.
 */
data class FavoriteOperationRequestDto(
    @JsonProperty("operationType") val operationType: String,
    @JsonProperty("deviceId") val deviceId: Long,
    @JsonProperty("devicePath") val devicePath: String? = null
)
