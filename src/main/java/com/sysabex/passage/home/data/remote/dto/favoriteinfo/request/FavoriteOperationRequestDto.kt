/*
 * Jackson-mapped request body for a favorite operation on one device, identified by its numeric
 * id, with an optional path.
 */
package com.sysabex.passage.home.data.remote.dto.favoriteinfo.request

import com.fasterxml.jackson.annotation.JsonProperty

data class FavoriteOperationRequestDto(
    @param:JsonProperty("operationType")
    val operationType: String,
    @param:JsonProperty("deviceId")
    val deviceId: Long,
    @param:JsonProperty("devicePath")
    val devicePath: String? = null
)
