/*
 * Pairs a device id and path with the FavoriteEvent objects for adding and removing a favorite,
 * each read from its own JSON key and left null when absent.
 */
package com.sysabex.passage.home.data.remote.dto.common

import com.fasterxml.jackson.annotation.JsonProperty

data class Favorite(

    @JsonProperty("deviceId")
    val deviceId: Long? = null,
    @JsonProperty("devicePath")
    val devicePath: String? = null,
    @JsonProperty("addFavoriteEvent")
    val addFavoriteEvent: FavoriteEvent? = null,
    @JsonProperty("removeFavoriteEvent")
    val removeFavoriteEvent: FavoriteEvent? = null,

    )
