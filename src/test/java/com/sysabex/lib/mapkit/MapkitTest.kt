/*
 * Exercises MapkitUtil's map factory and the Huawei implementation under Robolectric. The tests
 * cover which implementation each DistributeType gets, how a tap on a marker turns into a store
 * index and a change of icon, and how the map centres when there is no last location.
 * readyHuaweiMaps readies the wrapper and also takes the underlying HuaweiMap from its MapView.
 * Each test then drives that map directly and reads its markers and camera back. setSolAccount is
 * static state: one test turns it on, and tearDown turns it off after every test.
 */
package com.sysabex.lib.mapkit

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapView
import com.sysabex.lib.mapkit.factory.GoogleMapsImpl
import com.sysabex.lib.mapkit.factory.HuaweiMapsImpl
import com.sysabex.lib.mapkit.factory.MapkitUtil
import com.sysabex.lib.mapkit.listener.CustomAddMarkerToLatLngListener
import com.sysabex.lib.mapkit.listener.CustomMarkerClickListener
import com.sysabex.lib.mapkit.listener.OnMapReadyListener
import com.sysabex.lib.mapkit.utils.CheckServiceAvaiable
import com.sysabex.lib.mapkit.utils.DistributeType
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MapkitTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    /**
     * The flag lives in MapkitUtil for the whole run, so it is cleared after each test so that
     * later tests start without it.
     */
    @After
    fun tearDown() = MapkitUtil.setSolAccount(false)

    private fun readyHuaweiMaps(): Pair<HuaweiMapsImpl, HuaweiMap> {
        val maps = MapkitUtil.createAndGetMap(context, DistributeType.HUAWEI_SERVICES) as HuaweiMapsImpl
        // ready is asserted right after getMapAsync, so the test relies on the ready callback
        // having run synchronously.
        var ready = false
        maps.getMapAsync(object : OnMapReadyListener {
            override fun onMapReady() { ready = true }
        })
        assertTrue(ready)
        // map is only assigned inside the MapView callback. Returning it needs that callback to
        // have run already, or reading the lateinit throws.
        lateinit var map: HuaweiMap
        (maps.getMapView() as MapView).getMapAsync { map = it }
        return maps to map
    }

    @Test
    fun createAndGetMapChoosesTheImplementationOfTheServices() {
        assertTrue(MapkitUtil.createAndGetMap(context, DistributeType.HUAWEI_SERVICES) is HuaweiMapsImpl)
        assertTrue(MapkitUtil.createAndGetMap(context, DistributeType.GOOGLE_SERVICES) is GoogleMapsImpl)
        // Neither Play services nor HMS Core here: the Google implementation is the fallback.
        assertEquals(DistributeType.GOOGLE_SERVICES, CheckServiceAvaiable.getAvailableService(context))
    }

    @Test
    fun aClickedStoreMarkerIsReportedByIndexAndDrawnSelected() {
        val (maps, map) = readyHuaweiMaps()
        // The account flag is set before the markers are added.
        MapkitUtil.setSolAccount(true)
        // The snippets "0" and "1" are the store indexes that a click reports.
        maps.addToMarkerList(41.0, 29.0, false, "0", R.drawable.icon_superonline_unselected, null)
        maps.addToMarkerList(40.0, 32.0, false, "1", R.drawable.icon_superonline_unselected, null)
        val clicked = mutableListOf<Int>()
        // The list passed here holds one flag per marker. After the click, marker 0, whose flag is
        // true, shows the accessible-store icon.
        maps.setOnMarkerClickListener(listOf(true, false), object : CustomMarkerClickListener {
            override fun clicked(itemPosition: Int) { clicked += itemPosition }
        })

        // Invokes the listener that the wrapper put on the HuaweiMap. A return of true means the
        // tap was consumed.
        assertTrue(map.onMarkerClickListener.onMarkerClick(map.markers[1]))

        assertEquals(listOf(1), clicked)
        assertEquals(R.drawable.icon_accessible_store_unselected, map.markers[0].icon.resourceId)
        // The clicked marker 1 switches to the selected icon, and its index is the one reported at
        // 145.
        assertEquals(R.drawable.icon_superonline_selected, map.markers[1].icon.resourceId)
        // Index 1 resolves to the second marker's coordinates, 40.0, 32.0.
        assertEquals(LatLngPosition(40.0, 32.0), maps.getMarkerPosition(1))
    }

    @Test
    fun aTapOnAMarkerWithoutAStoreIndexIsLeftToTheMap() {
        val (maps, map) = readyHuaweiMaps()
        // Added with an empty snippet, as a picked point or the user-location pin is.
        maps.addMarker(41.0, 29.0, false, R.drawable.pin_blue, "")
        maps.setOnMarkerClickListener(listOf(true), object : CustomMarkerClickListener {
            override fun clicked(itemPosition: Int) {}
        })

        // A return of false leaves the tap to the map's own handling.
        assertFalse(map.onMarkerClickListener.onMarkerClick(map.markers.single()))
    }

    @Test
    fun withoutALastLocationTheMapFallsBackToTheDefaultPoint() {
        // With the permission granted, zoomUserLocation looks for a last location. None is there,
        // which sends it down the fallback path.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val (maps, map) = readyHuaweiMaps()
        var picked: Pair<String, String>? = null
        // The camera ends at zoom 5, the second number, on this fallback path.
        maps.zoomUserLocation(context, 17, 5, object : CustomAddMarkerToLatLngListener {
            override fun onClick(latitude: String, longitude: String) { picked = latitude to longitude }
        })
        // Advances the main looper two seconds so that delayed work posted there gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // The listener gets the default point as strings.
        assertEquals("39.928818" to "32.855803", picked)
        // A single blue pin marks the fallback point.
        assertEquals(R.drawable.pin_blue, map.markers.single().icon.resourceId)
        assertEquals(5f, map.camera.zoom)
        assertEquals(39.928818, map.camera.target.latitude, 1e-9)
    }
}
