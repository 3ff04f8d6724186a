/*
 * Maps a device's numeric id and path, plus the events sent when it is added to or removed from
 * favorites.
 */
package com.sysabex.passage.landingpage.data.remote.dto.common

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Both events share the FavoriteEvent type.
 */
data class Favorite(
    @JsonProperty("deviceId") val deviceId: Long? = null,
    @JsonProperty("devicePath") val devicePath: String? = null,
    @JsonProperty("addFavoriteEvent") val addFavoriteEvent: FavoriteEvent? = null,
    @JsonProperty("removeFavoriteEvent") val removeFavoriteEvent: FavoriteEvent? = null,
)
