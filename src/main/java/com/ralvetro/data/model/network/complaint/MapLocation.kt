package com.ralvetro.data.model.network.complaint

/**
 * A point picked or found on the network problem map; coordinates are kept as text, as the requests send them.
 */
data class MapLocation(
    var address: String? = null,
    var latitude: String? = null,
    var longitude: String? = null
)
