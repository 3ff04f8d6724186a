package com.sysabex.lib.mapkit.ui

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout
import com.sysabex.lib.mapkit.LatLngPosition
import com.sysabex.lib.mapkit.R
import com.sysabex.lib.mapkit.factory.MapkitUtil
import com.sysabex.lib.mapkit.factory.Maps
import com.sysabex.lib.mapkit.listener.CustomAddMarkerToLatLngListener
import com.sysabex.lib.mapkit.listener.CustomLastLocationListener
import com.sysabex.lib.mapkit.listener.CustomMapClickListener
import com.sysabex.lib.mapkit.listener.CustomMarkerClickListener
import com.sysabex.lib.mapkit.listener.CustomMarkerDragListener
import com.sysabex.lib.mapkit.listener.OnMapReadyListener
import com.sysabex.lib.mapkit.utils.CheckServiceAvaiable

/**
 * Map view for layouts: hosts the Google or the Huawei map, whichever the device's services allow,
 * and hands the screen's calls on to it. The host forwards its lifecycle, from onCreate on.
 */
class HuaweiGoogleMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val maps: Maps = MapkitUtil.createAndGetMap(context, CheckServiceAvaiable.getAvailableService(context))

    init {
        addView(maps.getMapView(), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    companion object {
        const val MAP_TYPE_NONE = 0
        const val MAP_TYPE_NORMAL = 1
        const val MAP_TYPE_SATELLITE = 2
        const val MAP_TYPE_TERRAIN = 3
        const val MAP_TYPE_HYBRID = 4
    }

    fun onCreate(bundle: Bundle?) = maps.onCreate(bundle ?: Bundle())

    fun onStart() = maps.onStart()

    fun onResume() = maps.onResume()

    fun onPause() = maps.onPause()

    fun onStop() = maps.onStop()

    fun onDestroy() = maps.onDestroy()

    fun onLowMemory() = maps.onLowMemory()

    /** The callback gets this view once the map can be used. */
    fun getMapAsync(onMapReady: (HuaweiGoogleMapView) -> Unit) = maps.getMapAsync(object : OnMapReadyListener {
        override fun onMapReady() = onMapReady(this@HuaweiGoogleMapView)
    })

    fun setAllGesturesEnabled(allGestureEnable: Boolean) = maps.setAllGesturesEnabled(allGestureEnable)

    fun setMyLocationButtonEnabled(myLocationButtonEnabled: Boolean) = maps.setMyLocationButtonEnabled(myLocationButtonEnabled)

    fun setMyLocationEnabled(context: Context, myLocationEnabled: Boolean) = maps.setMyLocationEnabled(context, myLocationEnabled)

    fun setMapType(mapType: Int) = maps.setMapType(mapType)

    /** A tap drops a pin there and zooms to it; the listener gets the pin's latitude and longitude. */
    fun setOnMapClickListener(listener: (String, String) -> Unit, mapZoomLevel: Int) =
        maps.setOnMapClickListener(object : CustomMapClickListener {
            override fun onClick(latitude: String, longitude: String) = listener(latitude, longitude)
        }, mapZoomLevel)

    /** The listener gets where a dragged marker was dropped. */
    fun setOnMarkerDragListener(listener: (String, String) -> Unit, mapZoomLevel: Int) =
        maps.setOnMarkerDragListener(object : CustomMarkerDragListener {
            override fun onInvoke(latitude: String, longitude: String) = listener(latitude, longitude)
        }, mapZoomLevel)

    fun zoomToLatLng(lat: Double, lng: Double, level: Int) = maps.zoomToLatLng(lat, lng, level)

    fun addMarkerToLatLng(latitude: Double, longitude: Double, listener: CustomAddMarkerToLatLngListener) =
        maps.addMarkerToLatLng(latitude, longitude, listener)

    fun zoomUserLocation(context: Context, mapZoomLevel: Int, mapZoomLevelDefault: Int, listener: CustomAddMarkerToLatLngListener) =
        maps.zoomUserLocation(context, mapZoomLevel, mapZoomLevelDefault, listener)

    fun getCurrentCoordinates(context: Context, listener: CustomLastLocationListener) = maps.getCurrentCoordinates(context, listener)

    fun addMarker(latitude: Double, longitude: Double, isDraggable: Boolean, iconDrawable: Int, snippet: String) =
        maps.addMarker(latitude, longitude, isDraggable, iconDrawable, snippet)

    fun clear() = maps.clear()

    fun clearMarkerList() = maps.clearMarkerList()

    /** Adds a store marker whose snippet is its index in the marker list, as the click listener reads it. */
    fun addMarkerList(lat: Double, lng: Double, isSelected: Boolean) =
        addToMarkerList(lat, lng, isSelected, maps.getMarkerList().size.toString(), null)

    /** Adds a store marker in the selected or unselected icon of the account type, or the given bitmap. */
    fun addToMarkerList(latitude: Double, longitude: Double, isSelected: Boolean, tag: String, iconBitmap: Bitmap?) {
        val icon = when {
            MapkitUtil.isSolAccount() -> if (isSelected) R.drawable.icon_superonline_selected else R.drawable.icon_superonline_unselected
            else -> if (isSelected) R.drawable.icon_sysabex_selected else R.drawable.icon_sysabex_unselected
        }
        maps.addToMarkerList(latitude, longitude, false, tag, icon, iconBitmap)
    }

    fun setOnMarkerClickListener(listOfAccessibleStores: List<Boolean>, listener: CustomMarkerClickListener) =
        maps.setOnMarkerClickListener(listOfAccessibleStores, listener)

    fun updateAllMarkers(listOfAccessibleStores: List<Boolean>, position: Int) = maps.updateAllMarkers(listOfAccessibleStores, position)

    fun isMarkerListEmpty(): Boolean = maps.isMarkerListEmpty()

    fun getMarkerPosition(itemPosition: Int): LatLngPosition = maps.getMarkerPosition(itemPosition)!!
}
