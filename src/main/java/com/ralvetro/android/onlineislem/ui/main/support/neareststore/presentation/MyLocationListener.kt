/*
 * Handles last-location results: on success it calls zoomToLatLng on the fragment's map with 15,
 * only if the map exists, and ignores failure.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation

import com.sysabex.lib.mapkit.listener.CustomLastLocationListener

class MyLocationListener(
    private val fragment: NearestStoreFragment
) : CustomLastLocationListener {
    override fun onFail() {
        //nothing to do
    }

    override fun onSuccess(latitude: Double, longitude: Double) {
        fragment.huaweiGoogleMapView?.zoomToLatLng(latitude, longitude, 15)
    }
}
