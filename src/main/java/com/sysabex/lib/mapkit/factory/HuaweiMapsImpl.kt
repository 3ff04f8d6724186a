/*
 * Wraps a Huawei MapView and its HuaweiMap behind the BaseMaps interface, turning calls that use
 * plain coordinates, resource ids and listeners into Huawei map operations. The host forwards
 * onCreate and the other lifecycle calls to the view, then calls getMapAsync. onMapReady then
 * stores the map and notifies the listener, and every method that touches the map relies on that
 * having happened. Markers added through addToMarkerList are kept in markerList, and the marker
 * click handler reads a marker's snippet as an index into that list, so clicks, icon updates and
 * position lookups share one index. The location helpers read the fused provider's last known
 * location and fall back to a fixed default point.
 */
package com.sysabex.lib.mapkit.factory

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.core.content.ContextCompat

import com.huawei.hms.location.LocationServices
import com.huawei.hms.maps.CameraUpdate
import com.huawei.hms.maps.CameraUpdateFactory
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapView
import com.huawei.hms.maps.OnMapReadyCallback
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.LatLngBounds
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions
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

class HuaweiMapsImpl(context: Context) : BaseMaps(context), OnMapReadyCallback {

    /**
     * The view that every lifecycle method forwards to and that getMapView hands to the host
     * layout.
     */
    private val mapView: MapView =
        object : MapView(context) {}
    /**
     * Set only in onMapReady; any method that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var map: HuaweiMap
    /**
     * Stored by getMapAsync and called when the map arrives, so getMapAsync must run before
     * onMapReady.
     */
    private lateinit var onMapReadyListener: OnMapReadyListener
    /**
     * Holds only markers added by addToMarkerList; their order is the index used by
     * updateAllMarkers, getMarkerPosition and getMarkerList.
     */
    private val markerList = ArrayList<Marker>()

    companion object {
        // Fallback location used when the user's location is not available
        private val LAT_LNG_DEFAULT =
            LatLng("39.928818".toDouble(), "32.855803".toDouble())
    }

    /**
     * Created on first use and collects every point passed to includeLatLngBoundsBuilder; nothing
     * here resets it, and animateBounds builds its own bounds instead.
     */
    val latLngBoundsBuilder: LatLngBounds.Builder by lazy { LatLngBounds.Builder() }
    override fun setMaxZoomLevel(zoomLevel: Float) {
        map.setMaxZoomPreference(zoomLevel)
    }

    /**
     * Builds fresh bounds around all the given points and animates the camera so they fit, keeping
     * padding pixels from the edges.
     */
    override fun animateBounds(padding: Int, latLngPositions: List<LatLngPosition>) {
        val builder = LatLngBounds.builder()
        latLngPositions.forEach {
            builder.include(LatLng(it.latitude, it.longitude))
        }
        val bounds = builder.build()
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding))
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        map.setPadding(left, top, right, bottom)
    }

    override fun onCreate(bundle: Bundle) {
        mapView.onCreate(bundle)
    }

    override fun getMapAsync(onMapReadyListener: OnMapReadyListener) {
        this.onMapReadyListener = onMapReadyListener
        mapView.getMapAsync(this)
    }

    override fun onMapReady(huaweiMap: HuaweiMap) {
        map = huaweiMap
        onMapReadyListener.onMapReady()
    }

    /**
     * The click listener receives a MyMarker built from the clicked marker's tag, not from its
     * position.
     */
    override fun setOnInfoWindowClickListener(onMapMarkerClickListener: OnMapMarkerClickListener) {
        map.setOnInfoWindowClickListener(object : HuaweiMap.OnInfoWindowClickListener {
            override fun onInfoWindowClick(marker: Marker) {
                onMapMarkerClickListener.onMarkerClick(MyMarker(marker.tag))
            }
        })
    }

    /**
     * Example: (39.9, 32.8, null) moves the camera without changing the zoom, while (null, 32.8,
     * 12f) only zooms to 12 because a coordinate is missing.
     */
    override fun moveCamera(latitude: Float?, longitude: Float?, zoomRatio: Float?) {
        super.moveCamera(latitude, longitude, zoomRatio)
        var latLng: LatLng? = null
        if (latitude != null) {
            if (longitude != null) {
                latLng = LatLng(latitude.toDouble(), longitude.toDouble())
            }
        }
        var cameraUpdate: CameraUpdate? = null
        // A zoom without both coordinates only changes the zoom; coordinates without a zoom only
        // move the camera.
        if (zoomRatio != null) {
            cameraUpdate = if (latLng != null) CameraUpdateFactory.newLatLngZoom(latLng, zoomRatio) else CameraUpdateFactory.zoomTo(zoomRatio)
        } else if (latLng != null) {
            cameraUpdate = CameraUpdateFactory.newLatLng(latLng)
        }
        map.moveCamera(cameraUpdate)
    }

    /**
     * Applies the flag only when both fine and coarse location are granted; otherwise the call
     * does nothing. With permission granted, a null flag throws at the !! assertion.
     */
    @SuppressLint("MissingPermission")
    override fun setMyLocationEnabled(context: Context, myLocationEnabled: Boolean?) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            map.isMyLocationEnabled = myLocationEnabled!!
        }
    }

    /**
     * clear removes the drawn markers from the map but leaves markerList untouched, and
     * clearMarkerList empties only the list, so resetting tracked markers takes both calls.
     */
    override fun clear() {
        map.clear()
    }

    override fun clearMarkerList() {
        markerList.clear()
    }

    /**
     * Each lifecycle method forwards to the MapView; the host must call them in step with its own
     * lifecycle.
     */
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

    /**
     * Both UI setters need a non-null flag, since null throws at the !! assertion.
     */
    override fun setMyLocationButtonEnabled(myLocationButtonEnabled: Boolean?) {
        val uiSettings = map.uiSettings
        uiSettings.isMyLocationButtonEnabled = myLocationButtonEnabled!!
    }

    override fun setAllGesturesEnabled(allGestureEnable: Boolean?) {
        val uiSettings = map.uiSettings
        uiSettings.setAllGesturesEnabled(allGestureEnable!!)
    }

    /**
     * Each tap clears every marker and drops a draggable blue pin at the tapped point. It
     * schedules a zoom there one second later, and reports the pin's coordinates to the listener
     * as strings right away, before the zoom runs.
     */
    override fun setOnMapClickListener(customMapClickListener: CustomMapClickListener, mapZoomLevel: Int) {
        map.setOnMapClickListener(HuaweiMap.OnMapClickListener { lng ->
            map.clear()
            val marker: Marker = map.addMarker(
                MarkerOptions().draggable(true)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_blue))
                    .position(lng)
            )
            zoomToLatLng(lng.latitude, lng.longitude, mapZoomLevel)
            customMapClickListener.onClick(marker.position?.latitude.toString(), marker.position?.longitude.toString())
        })
    }

    /**
     * Draws a marker without recording it in markerList, so it takes no part in index-based
     * selection; an empty snippet leaves the snippet unset.
     */
    override fun addMarker(latitude: Double, longitude: Double, isDraggable: Boolean, iconDrawable: Int, snippet: String) {
        val markerOptions = MarkerOptions().position(
            LatLng(latitude, longitude)
        ).draggable(isDraggable).icon(BitmapDescriptorFactory.fromResource(iconDrawable))
        if (snippet.isNotEmpty()) {
            markerOptions.snippet(snippet)
        }
        map.addMarker(markerOptions)
    }

    /**
     * A non-null bitmap becomes the icon, and the drawable resource is used only when the bitmap
     * is null. The marker is kept in markerList only if addMarker returned one.
     */
    override fun addToMarkerList(latitude: Double, longitude: Double, isDraggable: Boolean, snippet: String, iconDrawable: Int, iconBitmap: Bitmap?) {
        val options = MarkerOptions()
            .position(LatLng(latitude, longitude))
            .draggable(isDraggable)
        val hasIconBitmap = iconBitmap?.let { options.icon(BitmapDescriptorFactory.fromBitmap(it)) }
        if (hasIconBitmap == null) {
            options.icon(BitmapDescriptorFactory.fromResource(iconDrawable))
        }
        if (snippet.isNotEmpty()) {
            options.snippet(snippet)
        }
        val marker = map.addMarker(options)
        marker?.let { markerList.add(it) }
    }

    override fun zoomToLatLng(latitude: Double, longitude: Double, zoomLevel: Int) {
        val destLatLng = LatLng(latitude, longitude)
        zoomToLatLng(destLatLng, zoomLevel)
    }

    /**
     * Posts the animation to the calling thread's looper 1000 ms later, so that thread needs a
     * looper and the camera moves after this method returns.
     */
    private fun zoomToLatLng(latLng: LatLng, zoomLevel: Int) {
        Handler().postDelayed({
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel.toFloat()))
        }, 1000)
    }

    /**
     * Only drag end is handled: the camera zooms to the drop point after the one-second delay, and
     * the listener gets the final coordinates as strings.
     */
    override fun setOnMarkerDragListener(listener: CustomMarkerDragListener, mapZoomLevel: Int) {
        map.setOnMarkerDragListener(
            object : HuaweiMap.OnMarkerDragListener {
                override fun onMarkerDragStart(marker: Marker) {
                }

                override fun onMarkerDrag(marker: Marker) {
                }

                override fun onMarkerDragEnd(marker: Marker) {
                    zoomToLatLng(marker.position.latitude, marker.position.longitude, mapZoomLevel)
                    listener.onInvoke(marker.position.latitude.toString(), marker.position.longitude.toString())
                }
            }
        )
    }

    /**
     * Only fine location permission is checked. A found location zooms to it at mapZoomLevel. A
     * null location, a failure, a cancellation or missing permission each zoom to LAT_LNG_DEFAULT
     * at mapZoomLevelDefault. Every path also drops a blue pin and reports it to the listener.
     */
    @SuppressLint("MissingPermission")
    override fun zoomUserLocation(
        context: Context,
        mapZoomLevel: Int,
        mapZoomLevelDefault: Int,
        listener: CustomAddMarkerToLatLngListener
    ) {
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(
            context
        )
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fusedLocationProviderClient.lastLocation.addOnSuccessListener {
                if (it != null) {
                    zoomToLatLng(it.latitude, it.longitude, mapZoomLevel)
                    addMarkerToLatLng(LatLng(it.latitude, it.longitude), listener)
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

    /**
     * Adds a draggable blue pin without tracking it in markerList and reports its coordinates to
     * the listener as strings.
     */
    override fun addMarkerToLatLng(latitude: Double, longitude: Double, listener: CustomAddMarkerToLatLngListener) {
        val marker: Marker = map.addMarker(
            MarkerOptions().draggable(true)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_blue))
                .position(LatLng(latitude, longitude))
        )
        listener.onClick(marker.position?.latitude.toString(), marker.position?.longitude.toString())
    }

    /**
     * Returning true consumes the click, and returning false lets the map apply its default
     * handling.
     */
    override fun setOnMarkerClickListener(listOfAccessibleStores: List<Boolean>, listener: CustomMarkerClickListener) {
        map.setOnMarkerClickListener { marker ->
            // The marker snippet holds the item position; a marker without a numeric one is left
            // to the default click behaviour.
            val position = marker.snippet?.toIntOrNull() ?: return@setOnMarkerClickListener false
            // Example: snippet "2" gives position 2. The listener hears 2 first, then marker 2
            // gets a selected icon and every other tracked marker an unselected one.
            listener.clicked(position)
            updateAllMarkers(listOfAccessibleStores, position)
            true
        }
    }

    /**
     * listOfAccessibleStores is read at each markerList index, so it must be at least as long as
     * markerList or the lookup throws. The accessible flag decides first; otherwise
     * MapkitUtil.isSolAccount() picks between the other two icon sets. A position outside the list
     * leaves every marker unselected.
     */
    override fun updateAllMarkers(listOfAccessibleStores: List<Boolean>, position: Int) {
        for (i in 0 until markerList.size) {
            val iconResource = if (i == position) {
                if (listOfAccessibleStores[i]) {
                    R.drawable.icon_accessible_store_selected
                } else {
                    if (MapkitUtil.isSolAccount()) {
                        R.drawable.icon_superonline_selected
                    } else {
                        R.drawable.icon_sysabex_selected
                    }
                }
            } else {
                if (listOfAccessibleStores[i]) {
                    R.drawable.icon_accessible_store_unselected
                } else {
                    if (MapkitUtil.isSolAccount()) {
                        R.drawable.icon_superonline_unselected
                    } else {
                        R.drawable.icon_sysabex_unselected
                    }
                }
            }
            markerList[i].setIcon(BitmapDescriptorFactory.fromResource(iconResource))
        }
    }

    override fun isMarkerListEmpty(): Boolean {
        return markerList.isEmpty()
    }

    /**
     * itemPosition must be a valid markerList index; an index out of range throws
     * IndexOutOfBoundsException.
     */
    override fun getMarkerPosition(itemPosition: Int): LatLngPosition {
        markerList[itemPosition].position.apply {
            return LatLngPosition(latitude, longitude)
        }
    }

    /**
     * A non-null last location goes to onSuccess. A null location, a failure, a cancellation and
     * missing fine permission each end in onFail.
     */
    @SuppressLint("MissingPermission")
    override fun getCurrentCoordinates(context: Context, listener: CustomLastLocationListener) {
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(
            context
        )
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fusedLocationProviderClient.lastLocation.addOnSuccessListener {
                if (it != null) {
                    listener.onSuccess(it.latitude, it.longitude)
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

    /**
     * Maps the view's own map-type constants to the Huawei ones; a value that matches none leaves
     * the current type unchanged.
     */
    override fun setMapType(mapType: Int) {
        when (mapType) {
            HuaweiGoogleMapView.MAP_TYPE_NONE -> {
                map.mapType = HuaweiMap.MAP_TYPE_NONE
            }
            HuaweiGoogleMapView.MAP_TYPE_NORMAL -> {
                map.mapType = HuaweiMap.MAP_TYPE_NORMAL
            }
            HuaweiGoogleMapView.MAP_TYPE_SATELLITE -> {
                map.mapType = HuaweiMap.MAP_TYPE_SATELLITE
            }
            HuaweiGoogleMapView.MAP_TYPE_TERRAIN -> {
                map.mapType = HuaweiMap.MAP_TYPE_TERRAIN
            }
            HuaweiGoogleMapView.MAP_TYPE_HYBRID -> {
                map.mapType = HuaweiMap.MAP_TYPE_HYBRID
            }
        }
    }

    /**
     * Returns new MyMarker wrappers built from each tracked marker's tag, in markerList order.
     */
    override fun getMarkerList(): List<MyMarker> {
        val list = ArrayList<MyMarker>()
        markerList.map {
            list.add(MyMarker(it.tag))
        }
        return list
    }

    override fun includeLatLngBoundsBuilder(latitude: String, longitude: String) {
        latLngBoundsBuilder.include(LatLng(latitude.toDouble(), longitude.toDouble()))
    }

    /**
     * The host adds this view to its layout; it is the same instance that the lifecycle calls
     * drive.
     */
    override fun getMapView(): View = mapView
}
