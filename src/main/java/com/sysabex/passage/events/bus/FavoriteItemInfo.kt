/*
 * Payload of a favorite toggle, parsed from web JSON; devicePath stays private here.
 */
package com.sysabex.passage.events.bus

data class FavoriteItemInfo(
    val isFav: String,
    private val devicePath: String,
    val deviceId: String
)
