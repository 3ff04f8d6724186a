/*
 * Requests a coordinate search through the activity's viewModel when a marker is dragged, without
 * updating mapLocation as the click listener does.
 */
package com.ralvetro.android.onlineislem.ui.main.support.network.map

import com.sysabex.lib.mapkit.listener.CustomMarkerDragListener

class MapMarkerDragListener(private val activity: NetworkProblemMapActivity) : CustomMarkerDragListener {
    override fun onInvoke(latitude: String, longitude: String) {
        activity.viewModel.getMapSearchByCoordinates(latitude, longitude)
    }
}
