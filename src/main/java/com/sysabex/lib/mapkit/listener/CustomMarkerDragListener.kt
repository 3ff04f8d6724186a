/*
 * Callback for setOnMarkerDragListener, which is handed a latitude and longitude as strings.
 */
package com.sysabex.lib.mapkit.listener

interface CustomMarkerDragListener {
    fun onInvoke(latitude: String, longitude: String)
}
