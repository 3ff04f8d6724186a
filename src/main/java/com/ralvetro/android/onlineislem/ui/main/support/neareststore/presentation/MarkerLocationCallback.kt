/*
 * Turns a latitude and longitude given as text into an unselected map marker on the map view,
 * tagged with this callback's index.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation

import com.sysabex.lib.mapkit.ui.HuaweiGoogleMapView

internal class MarkerLocationCallback(
    private val mapView: HuaweiGoogleMapView,
    private val index: Int
) : (String, String) -> Unit {
    override fun invoke(latitude: String, longitude: String) = mapView.addToMarkerList(
        latitude = latitude.toDouble(),
        longitude = longitude.toDouble(),
        isSelected = false,
        tag = index.toString(),
        null
    )
}
