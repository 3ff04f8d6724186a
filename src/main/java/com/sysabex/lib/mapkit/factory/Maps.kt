/*
 * Defines one vendor-neutral map surface, so callers drive Google or Huawei maps through the
 * single type that MapkitUtil.createAndGetMap returns. A caller embeds the View from getMapView,
 * requests the map with getMapAsync and hears back through OnMapReadyListener, and passes host
 * lifecycle events through the methods from onCreate to onLowMemory. Markers are kept in a list
 * addressed by integer position, which getMarkerPosition, updateAllMarkers and marker-click
 * callbacks share. Coordinates come in as Double, Float? or String depending on the method, while
 * every coordinate callback reports them as strings.
 */
package com.sysabex.lib.mapkit.factory

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.sysabex.lib.mapkit.LatLngPosition
import com.sysabex.lib.mapkit.MyMarker
import com.sysabex.lib.mapkit.listener.CustomAddMarkerToLatLngListener
import com.sysabex.lib.mapkit.listener.CustomLastLocationListener
import com.sysabex.lib.mapkit.listener.CustomMapClickListener
import com.sysabex.lib.mapkit.listener.CustomMarkerClickListener
import com.sysabex.lib.mapkit.listener.CustomMarkerDragListener
import com.sysabex.lib.mapkit.listener.OnMapMarkerClickListener
import com.sysabex.lib.mapkit.listener.OnMapReadyListener

interface Maps {
    fun getMapView(): View
    fun addMarkerToLatLng(latitude:Double, longitude:Double, listener: CustomAddMarkerToLatLngListener)
    fun zoomToLatLng(latitude: Double, longitude: Double, zoomLevel: Int)
    fun setOnInfoWindowClickListener(onMapMarkerClickListener: OnMapMarkerClickListener)
    fun addMarker(latitude: Double, longitude: Double, isDraggable: Boolean, iconDrawable: Int, snippet: String)
    fun getMarkerList(): List<MyMarker>
    fun onCreate(bundle: Bundle)
    fun onStart()
    fun onResume()
    fun onPause()
    fun onStop()
    fun onDestroy()
    fun onLowMemory()
    /**
     * Clicks here report an integer item position, unlike setOnInfoWindowClickListener, which
     * hands over a MyMarker.
     */
    fun setOnMarkerClickListener(listOfAccessibleStores: List<Boolean>, listener: CustomMarkerClickListener)
    fun moveCamera(latitude: Float?, longitude: Float?, zoomRatio: Float?)
    fun includeLatLngBoundsBuilder(latitude: String, longitude: String)
    fun clearMarkerList()
    fun clear()
    fun updateAllMarkers(listOfAccessibleStores: List<Boolean>, position: Int)
    fun setMaxZoomLevel(zoomLevel: Float)
    /**
     * Takes both a drawable resource id and a nullable Bitmap for the marker icon.
     */
    fun addToMarkerList(latitude: Double, longitude: Double, isDraggable: Boolean, snippet: String, iconDrawable: Int, iconBitmap: Bitmap?)
    fun getMapAsync(onMapReadyListener: OnMapReadyListener)
    /**
     * The result is nullable, so callers must handle a position that yields no coordinates.
     */
    fun getMarkerPosition(itemPosition: Int): LatLngPosition?
    fun isMarkerListEmpty(): Boolean
    /**
     * This zoom level is an Int, while moveCamera and setMaxZoomLevel take Float.
     */
    fun setOnMarkerDragListener(listener: CustomMarkerDragListener, mapZoomLevel: Int)
    fun setOnMapClickListener(customMapClickListener: CustomMapClickListener, mapZoomLevel: Int)
    fun setMyLocationEnabled(context: Context, myLocationEnabled: Boolean?)
    fun setMyLocationButtonEnabled(myLocationButtonEnabled: Boolean?)
    fun setAllGesturesEnabled(allGestureEnable: Boolean?)
    fun setPadding(left: Int, top: Int, right: Int, bottom: Int)
    fun animateBounds(padding: Int, latLngPositions: List<LatLngPosition>)
    fun getCurrentCoordinates(context: Context, listener: CustomLastLocationListener)
    fun setMapType(mapType: Int)
    fun zoomUserLocation(context: Context, mapZoomLevel: Int, mapZoomLevelDefault: Int, listener: CustomAddMarkerToLatLngListener)
}
