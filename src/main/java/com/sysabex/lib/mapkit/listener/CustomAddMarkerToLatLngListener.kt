/*
 * Receives a latitude and longitude as strings from addMarkerToLatLng or zoomUserLocation.
 */
package com.sysabex.lib.mapkit.listener

interface CustomAddMarkerToLatLngListener {
    fun onClick(latitude: String, longitude: String)
}
