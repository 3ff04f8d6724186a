package com.sysabex.lib.mapkit

/**
 * A map position without map SDK types.
 */
data class LatLngPosition(
    val latitude: Double,
    val longitude: Double
)
