/*
 * Embeds a Google MapView in Compose for the crew tracking screen. rememberMapViewWithLifecycle
 * keeps one MapView per composition and relays the host lifecycle's events to it. Map shows that
 * view and, on each update, redraws the markers and the camera from the two positions it is given.
 * The caller passes the remembered view into Map, so the view and its lifecycle wiring survive
 * recomposition while the markers follow the latest positions.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.presentation.tracking.component

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.presentation.tracking.TechnicalCrewTrackingViewModel.Position

/** A MapView that follows the screen's lifecycle (create, start, resume ... destroy). */
@Composable
fun rememberMapViewWithLifecycle(): MapView {
    val context = LocalContext.current
    // remember keeps one MapView, and so one onCreate call, across recompositions; onCreate has to
    // come before the start and resume calls that the observer makes.
    val mapView = remember { MapView(context).apply { onCreate(Bundle()) } }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle, mapView) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> mapView.onStart()
                Lifecycle.Event.ON_RESUME -> mapView.onResume()
                Lifecycle.Event.ON_PAUSE -> mapView.onPause()
                Lifecycle.Event.ON_STOP -> mapView.onStop()
                Lifecycle.Event.ON_DESTROY -> mapView.onDestroy()
                else -> Unit
            }
        }
        // A newly added observer is sent the events up to the lifecycle's current state, so a
        // screen that is already resumed still delivers ON_START and then ON_RESUME to the map.
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
    return mapView
}

/** The tracking map: the customer's and the crew's markers, the camera on both, gestures as the state says. */
@Composable
fun Map(
    modifier: Modifier = Modifier,
    map: MapView,
    gesturesEnabled: Boolean,
    customerPosition: Position?,
    technicalCrewPosition: Position?,
) {
    AndroidView(factory = { map }, modifier = modifier) { mapView ->
        mapView.getMapAsync { googleMap ->
            googleMap.clear()
            googleMap.uiSettings.setAllGesturesEnabled(gesturesEnabled)
            val points = listOfNotNull(customerPosition, technicalCrewPosition).map { LatLng(it.latitude, it.longitude) }
            points.forEach { googleMap.addMarker(MarkerOptions().position(it)) }
            // With one known position the camera centres on it at zoom 15, with both it fits their
            // bounds inside 100 px of padding, and with neither it stays where it was.
            when (points.size) {
                1 -> googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(points.first(), 15f))
                2 -> googleMap.moveCamera(
                    CameraUpdateFactory.newLatLngBounds(LatLngBounds.builder().include(points[0]).include(points[1]).build(), 100)
                )
            }
        }
    }
}
