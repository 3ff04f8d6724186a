/*
 * Callback for setOnMapClickListener, which is handed a latitude and longitude as strings.
 */
package com.sysabex.lib.mapkit.listener

interface CustomMapClickListener {
    fun onClick(latitude: String, longitude: String)
}
