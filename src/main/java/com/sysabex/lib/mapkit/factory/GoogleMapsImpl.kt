/*
 * Wraps a Google Maps MapView behind the BaseMaps interface: it forwards Activity lifecycle calls
 * to the view and turns marker, camera, location and map-type requests into GoogleMap calls. The
 * GoogleMap only exists after getMapAsync has handed it over through onMapReady, so any method
 * that touches map must wait until the caller's OnMapReadyListener fires; before that, the
 * lateinit field throws. Markers added through addToMarkerList are kept in markerList, whose
 * indexes drive icon updates, position lookups and the marker click listener, which reads an index
 * from each snippet. Location methods read the fused provider's last known location.
 */
package com.sysabex.lib.mapkit.factory

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.sysabex.lib.mapkit.LatLngPosition
import com.sysabex.lib.mapkit.MyMarker
import com.sysabex.lib.mapkit.R
import com.sysabex.lib.mapkit.listener.CustomAddMarkerToLatLngListener
import com.sysabex.lib.mapkit.listener.CustomLastLocationListener
import com.sysabex.lib.mapkit.listener.CustomMapClickListener
import com.sysabex.lib.mapkit.listener.CustomMarkerClickListener
import com.sysabex.lib.mapkit.listener.CustomMarkerDragListener
import com.sysabex.lib.mapkit.listener.OnMapMarkerClickListener
import com.sysabex.lib.mapkit.listener.OnMapReadyListener
import com.sysabex.lib.mapkit.ui.HuaweiGoogleMapView

/**
 * Lint is silenced for location calls, and each location call in this class sits behind a
 * checkSelfPermission test.
 */
@SuppressLint("MissingPermission")
class GoogleMapsImpl(context: Context) : BaseMaps(context), OnMapReadyCallback {

    private val mapView: MapView = object : MapView(context) {}
    /**
     * Assigned only in onMapReady; every other use of it needs that callback to have run first.
     */
    private lateinit var map: GoogleMap
    /**
     * Holds only markers from addToMarkerList, never those from addMarker, addMarkerToLatLng or
     * the map click pin, so its indexes match only the listed markers.
     */
    private val markerList = ArrayList<Marker>()
    /**
     * Set in getMapAsync and read in onMapReady, so getMapAsync must be the call that starts the
     * map.
     */
    private lateinit var onMapReadyListener: OnMapReadyListener

    companion object {
        /**
         * Used both as the delay before a zoom starts and as the zoom animation's length, in
         * milliseconds.
         */
        private const val MAP_ANIM_TIME = 1000
        /**
         * Fallback point used by zoomUserLocation when no device location can be had.
         */
        private val LAT_LNG_DEFAULT = LatLng("39.928818".toDouble(), "32.855803".toDouble())
    }

    /**
     * Must run before the other lifecycle forwards, since the MapView needs the saved state to set
     * itself up.
     */
    override fun onCreate(bundle: Bundle) {
        mapView.onCreate(bundle)
    }

    override fun getMapAsync(onMapReadyListener: OnMapReadyListener) {
        this.onMapReadyListener = onMapReadyListener
        // This call is asynchronous, we can obtain the map in onMapReady callback
        mapView.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.map = googleMap
        onMapReadyListener.onMapReady()
    }

    override fun setOnInfoWindowClickListener(onMapMarkerClickListener: OnMapMarkerClickListener) {
        // This class sets no marker tags itself, so the listener gets whatever tag the marker
        // carries, possibly null.
        map.setOnInfoWindowClickListener(object : GoogleMap.OnInfoWindowClickListener {
            override fun onInfoWindowClick(marker: Marker) {
                onMapMarkerClickListener.onMarkerClick(MyMarker(marker.tag))
            }
        })
    }

    override fun moveCamera(latitude: Float?, longitude: Float?, zoomRatio: Float?) {
        super.moveCamera(latitude, longitude, zoomRatio)
        val latLng: LatLng? = if (latitude != null && longitude != null) {
            LatLng(latitude.toDouble(), longitude.toDouble())
        } else {
            null
        }

        // The camera moves only when latitude, longitude and zoom are all given; for example
        // moveCamera(39f, 32f, null) leaves the camera where it is.
        if (zoomRatio != null && latLng != null) {
            val xCameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoomRatio)
            map.moveCamera(xCameraUpdate)
        }
    }

    override fun setMyLocationEnabled(context: Context, myLocationEnabled: Boolean?) {
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // When either permission is missing, the call does nothing; when both are granted, a
            // null flag throws at the !!.
            map.isMyLocationEnabled = myLocationEnabled!!
        }
    }

    override fun clear() {
        // Removes every marker from the map, but markerList still holds the removed Marker objects
        // until clearMarkerList is called.
        map.clear()
    }

    override fun clearMarkerList() {
        markerList.clear()
    }

    override fun onStart() {
        mapView.onStart()
    }

    override fun onResume() {
        mapView.onResume()
    }

    override fun onPause() {
        mapView.onPause()
    }

    override fun onStop() {
        mapView.onStop()
    }

    override fun onDestroy() {
        mapView.onDestroy()
    }

    override fun onLowMemory() {
        mapView.onLowMemory()
    }

    override fun setMyLocationButtonEnabled(myLocationButtonEnabled: Boolean?) {
        // A null argument throws at the !!.
        map.uiSettings.isMyLocationButtonEnabled = myLocationButtonEnabled!!
    }

    override fun setAllGesturesEnabled(allGestureEnable: Boolean?) {
        map.uiSettings.setAllGesturesEnabled(allGestureEnable!!)
    }

    override fun setOnMapClickListener(customMapClickListener: CustomMapClickListener, mapZoomLevel: Int) {
        map.run {
            // Each tap wipes all markers, including those still held in markerList, drops one
            // draggable pin at the tap point, zooms there after the delay and reports the pin's
            // coordinates as strings.
            setOnMapClickListener { aLatLng: LatLng ->
                clear()
                val marker = addMarker(MarkerOptions().draggable(true)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_blue))
                        .position(aLatLng))
                zoomToLatLng(aLatLng.latitude, aLatLng.longitude, mapZoomLevel)
                if (marker != null) {
                    customMapClickListener.onClick(marker.position.latitude.toString(), marker.position.longitude.toString())
                }
            }
        }
    }

    override fun addMarker(latitude: Double, longitude: Double, isDraggable: Boolean, iconDrawable: Int, snippet: String) {
        val markerOpt =  MarkerOptions().position(LatLng(latitude, longitude))
                .draggable(isDraggable)
                .icon(BitmapDescriptorFactory.fromResource(iconDrawable))
        // Without a snippet, the marker gets no index, and the marker click listener ignores it.
        if (snippet.isNotEmpty()) markerOpt.snippet(snippet)

        map.addMarker(markerOpt)
    }

    override fun addToMarkerList(latitude: Double, longitude: Double, isDraggable: Boolean, snippet: String, iconDrawable: Int, iconBitmap: Bitmap?) {
        val xMarkerOpt = MarkerOptions().position(LatLng(latitude, longitude)).draggable(isDraggable)
        // The resource icon is used only when no bitmap is given; otherwise the bitmap icon set
        // inside the condition stays.
        if (iconBitmap == null || xMarkerOpt.icon(BitmapDescriptorFactory.fromBitmap(iconBitmap)) == null) {
            xMarkerOpt.icon(BitmapDescriptorFactory.fromResource(iconDrawable))
        }
        if (snippet.isNotEmpty()) {
            // For marker clicks to work, the snippet should be this marker's index in markerList
            // as a decimal, e.g. "2" for the third marker added.
            xMarkerOpt.snippet(snippet)
        }
        val xMarker = map.addMarker(xMarkerOpt)
        // A marker that fails to add is not listed, so later markers sit one index lower than they
        // would have.
        if (xMarker != null) {
            markerList.add(xMarker)
        }
    }

    /**
     * The camera starts moving only after the delay in the private overload.
     */
    override fun zoomToLatLng(latitude: Double, longitude: Double, zoomLevel: Int) {
        zoomToLatLng(LatLng(latitude, longitude), zoomLevel)
    }

    override fun setOnMarkerDragListener(listener: CustomMarkerDragListener, mapZoomLevel: Int) {
        map.setOnMarkerDragListener(object : GoogleMap.OnMarkerDragListener {
            override fun onMarkerDragStart(marker: Marker) {}

            override fun onMarkerDrag(marker: Marker) {}

            override fun onMarkerDragEnd(marker: Marker) {
                // Recentres on the dropped position after the delay, then reports it as strings.
                zoomToLatLng(marker.position, mapZoomLevel)
                listener.onInvoke(marker.position.latitude.toString(), marker.position.longitude.toString())
            }
        })
    }

    /**
     * Only the fine location permission is checked. Every path that gives no location (no
     * permission, null fix, failure, cancel) zooms to LAT_LNG_DEFAULT with mapZoomLevelDefault and
     * pins it there. The pin is not added to markerList.
     */
    override fun zoomUserLocation(context: Context, mapZoomLevel: Int, mapZoomLevelDefault: Int, listener: CustomAddMarkerToLatLngListener) {
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            val task = fusedLocationProviderClient.lastLocation
            // A successful task can still carry a null location when no fix is cached, so that
            // case also falls back.
            task.addOnSuccessListener { location ->
                if (location != null) {
                    zoomToLatLng(location.latitude, location.longitude, mapZoomLevel)
                    addMarkerToLatLng(LatLng(location.latitude, location.longitude), listener)
                } else {
                    zoomToLatLng(LAT_LNG_DEFAULT, mapZoomLevelDefault)
                    addMarkerToLatLng(LAT_LNG_DEFAULT, listener)
                }
            }.addOnFailureListener {
                zoomToLatLng(LAT_LNG_DEFAULT, mapZoomLevelDefault)
                addMarkerToLatLng(LAT_LNG_DEFAULT, listener)
            }.addOnCanceledListener {
                zoomToLatLng(LAT_LNG_DEFAULT, mapZoomLevelDefault)
                addMarkerToLatLng(LAT_LNG_DEFAULT, listener)
            }
        } else {
            zoomToLatLng(LAT_LNG_DEFAULT, mapZoomLevelDefault)
            addMarkerToLatLng(LAT_LNG_DEFAULT, listener)
        }
    }

    private fun addMarkerToLatLng(latLng: LatLng, listener: CustomAddMarkerToLatLngListener) {
        addMarkerToLatLng(latLng.latitude, latLng.longitude, listener)
    }

    override fun addMarkerToLatLng(latitude: Double, longitude: Double, listener: CustomAddMarkerToLatLngListener) {
        // The pin is draggable and not added to markerList; the listener gets its coordinates as
        // strings.
        val marker = map.addMarker(MarkerOptions().draggable(true)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_blue))
                .position(LatLng(latitude, longitude)))
        if (marker != null) {
            listener.onClick(marker.position.latitude.toString(), marker.position.longitude.toString())
        }
    }

    override fun setOnMarkerClickListener(listOfAccessibleStores: List<Boolean>, listener: CustomMarkerClickListener) {
        map.setOnMarkerClickListener {
            // Each marker's snippet must hold a decimal index into markerList. A marker with no
            // snippet, or a non-numeric one, is left to the default click behaviour.
            val position = it.snippet?.toIntOrNull() ?: return@setOnMarkerClickListener false
            listener.clicked(position)
            // Redraws all listed markers so that only the clicked index shows a selected icon.
            updateAllMarkers(listOfAccessibleStores, position)
            true
        }
    }

    override fun updateAllMarkers(listOfAccessibleStores: List<Boolean>, position: Int) {
        // listOfAccessibleStores needs at least markerList.size entries, or indexing throws. The
        // accessible flag wins over the account check. For example, with position 1 and flags
        // [false, true, false], marker 1 gets icon_accessible_store_selected and markers 0 and 2
        // get the unselected account icon.
        for (i in 0 until markerList.size) {
            val drawableRes = if (i == position) {
                when {
                    listOfAccessibleStores[i] -> R.drawable.icon_accessible_store_selected
                    MapkitUtil.isSolAccount() -> R.drawable.icon_superonline_selected
                    else -> R.drawable.icon_sysabex_selected
                }
            } else {
                when {
                    listOfAccessibleStores[i] -> R.drawable.icon_accessible_store_unselected
                    MapkitUtil.isSolAccount() -> R.drawable.icon_superonline_unselected
                    else -> R.drawable.icon_sysabex_unselected
                }
            }
            markerList[i].setIcon(BitmapDescriptorFactory.fromResource(drawableRes))
        }
    }

    override fun isMarkerListEmpty(): Boolean = markerList.isEmpty()

    override fun getMarkerPosition(itemPosition: Int): LatLngPosition {
        // itemPosition must be a valid index into markerList, or the call throws.
        return markerList[itemPosition].position.run { LatLngPosition(latitude, longitude) }
    }

    /**
     * Unlike zoomUserLocation there is no fallback point: a missing permission, null fix, failure
     * or cancel all end in onFail.
     */
    override fun getCurrentCoordinates(context: Context, listener: CustomLastLocationListener) {
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            val task = fusedLocationProviderClient.lastLocation
            task.addOnSuccessListener { location ->
                if (location != null) {
                    listener.onSuccess(location.latitude, location.longitude)
                } else {
                    listener.onFail()
                }
            }.addOnFailureListener {
                listener.onFail()
            }.addOnCanceledListener {
                listener.onFail()
            }
        } else {
            listener.onFail()
        }
    }

    override fun setMapType(mapType: Int) {
        // A value matching none of the constants leaves the current map type unchanged.
        when (mapType) {
            HuaweiGoogleMapView.MAP_TYPE_NONE -> {
                map.mapType = GoogleMap.MAP_TYPE_NONE
            }
            HuaweiGoogleMapView.MAP_TYPE_NORMAL -> {
                map.mapType = GoogleMap.MAP_TYPE_NORMAL
            }
            HuaweiGoogleMapView.MAP_TYPE_SATELLITE -> {
                map.mapType = GoogleMap.MAP_TYPE_SATELLITE
            }
            HuaweiGoogleMapView.MAP_TYPE_TERRAIN -> {
                map.mapType = GoogleMap.MAP_TYPE_TERRAIN
            }
            HuaweiGoogleMapView.MAP_TYPE_HYBRID -> {
                map.mapType = GoogleMap.MAP_TYPE_HYBRID
            }
        }
    }

    override fun getMarkerList(): List<MyMarker> {
        // Builds a new list on each call, in the order the markers were added.
        return markerList.map { MyMarker(it.tag) }
    }

    private fun zoomToLatLng(latLng: LatLng, zoomLevel: Int) {
        // The no-argument Handler binds to the calling thread's Looper, so callers must be on a
        // looper thread such as the main one. With the 1000 ms delay plus a 1000 ms animation, the
        // camera settles about two seconds after the call.
        Handler().postDelayed({
           map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel.toFloat()), MAP_ANIM_TIME, null)
        }, MAP_ANIM_TIME.toLong())
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        map.setPadding(left, top, right, bottom)
    }

    override fun animateBounds(padding: Int, latLngPositions: List<LatLngPosition>) {
        // Building from an empty list throws, since the bounds builder needs at least one point.
        val builder = LatLngBounds.builder()
        for (loop in latLngPositions) {
            builder.include(LatLng(loop.latitude, loop.longitude))
        }
        val xBounds = builder.build()
        // A bounds update without view size needs the map to have been laid out already.
        val xCameraUpdate = CameraUpdateFactory.newLatLngBounds(xBounds, padding)
        map.animateCamera(xCameraUpdate)
    }

    /**
     * Built on first access and collects points from includeLatLngBoundsBuilder calls. Nothing in
     * this class builds or resets it; callers read it to get the bounds.
     */
    val latLngBoundsBuilder: LatLngBounds.Builder by lazy { LatLngBounds.builder() }

    override fun includeLatLngBoundsBuilder(latitude: String, longitude: String) {
        // Coordinates arrive as text, and a non-numeric string throws NumberFormatException.
        latLngBoundsBuilder.include(LatLng(latitude.toDouble(), longitude.toDouble()))
    }

    override fun setMaxZoomLevel(zoomLevel: Float) {
        // Caps how far both the user and camera updates can zoom in.
        map.setMaxZoomPreference(zoomLevel)
    }

    /**
     * The host must put this view into its layout for the map to show.
     */
    override fun getMapView(): View = mapView
}
