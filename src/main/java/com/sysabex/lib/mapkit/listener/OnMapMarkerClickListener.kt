package com.sysabex.lib.mapkit.listener

import com.sysabex.lib.mapkit.MyMarker

/**
 * Told which marker's info window was clicked.
 */
interface OnMapMarkerClickListener {
    fun onMarkerClick(marker: MyMarker)
}
