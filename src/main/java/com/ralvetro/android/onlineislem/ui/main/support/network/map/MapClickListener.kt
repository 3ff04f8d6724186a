/*
 * Records the tapped coordinates in the activity's mapLocation before asking its viewModel to
 * search by those coordinates, so the stored location matches the request.
 */
package com.ralvetro.android.onlineislem.ui.main.support.network.map

import com.sysabex.lib.mapkit.listener.CustomMapClickListener

class MapClickListener(private val activity: NetworkProblemMapActivity) : CustomMapClickListener {
    override fun onClick(latitude: String, longitude: String) {
        with(activity) {
            mapLocation.latitude = latitude
            mapLocation.longitude = longitude
            viewModel.getMapSearchByCoordinates(latitude, longitude)
        }
    }
}
