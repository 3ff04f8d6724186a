/*
 * Lets the user pick a location on a map and returns its address, latitude and longitude to the
 * caller. The starting point comes from the extras written by newIntent; if either is missing, the
 * map starts at the user's location. Map taps, marker drags and the initial marker listener write
 * coordinates into mapLocation and ask the view model for the address at that point. Typing in the
 * search box asks for text matches, which replace the map with a result list. Picking a result
 * goes through viewModel.setMapLocation, whose observer moves the map and replaces mapLocation,
 * and the bottom button sends the current mapLocation back with RESULT_OK.
 */
package com.ralvetro.android.onlineislem.ui.main.support.network.map

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.huawei.hms.maps.MapsInitializer
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ActivityNetworkProblemDemandMapBinding
import com.ralvetro.android.onlineislem.viewbinding.ActivityViewBindingDelegate
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.hideKeyboard
import com.ralvetro.core.extension.ifNotNull
import com.ralvetro.core.extension.makeBackgroundGradient
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.isGoogleDevice
import com.ralvetro.core.isHuaweiDevice
import com.ralvetro.core.util.ColorUtil
import com.ralvetro.data.model.network.complaint.MapLocation
import com.sysabex.base.BaseActivity
import com.sysabex.lib.mapkit.listener.CustomAddMarkerToLatLngListener
import com.sysabex.lib.mapkit.ui.HuaweiGoogleMapView
import com.sysabex.local.cms.model.PageManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NetworkProblemMapActivity :
    Hilt_NetworkProblemMapActivity(R.layout.activity_network_problem_demand_map) {

    val binding: ActivityNetworkProblemDemandMapBinding by ActivityViewBindingDelegate(
        ActivityNetworkProblemDemandMapBinding::class.java
    )

    /**
     * Stays null until the getMapAsync callback runs, so the observers that use it call it through
     * safe calls and simply skip the map update before then.
     */
    var huaweiGoogleMapView: HuaweiGoogleMapView? = null
    private var networkProblemMapAddressRecyclerAdapter: NetworkProblemMapAddressRecyclerAdapter? =
        null
    internal val viewModel: NetworkProblemMapViewModel by viewModels()
    /**
     * Given to addMarkerToLatLng and zoomUserLocation in setMapView. It writes into whatever
     * object mapLocation refers to at click time, because the location observer may have replaced
     * that object.
     */
    private val myListener3: CustomAddMarkerToLatLngListener = object : CustomAddMarkerToLatLngListener {
        override fun onClick(latitude: String, longitude: String) {
            mapLocation.latitude = latitude
            mapLocation.longitude = longitude
            viewModel.getMapSearchByCoordinates(latitude, longitude)
        }
    }
    /**
     * The point that the bottom button returns. Its coordinates are changed in place by clicks and
     * drags, its address is filled in by the coordinates response, and the whole object is swapped
     * when a search result is picked.
     */
    var mapLocation = MapLocation()
    /**
     * The same list instance is handed to the adapter, so the text-search observer clears and
     * refills it in place rather than assigning a new list.
     */
    private val searchMapLocationList: MutableList<MapLocation> = mutableListOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        // The map SDK initialization runs before super.onCreate, ahead of anything the base class
        // does while the activity is being created.
        setHuaweiMap()
        super.onCreate(savedInstanceState)
    }

    override fun populateUI(savedInstanceState: Bundle?) {
        binding.apply {

            // The map view keeps its own state in a nested bundle. If there is none, an empty one
            // is created so mapView.onCreate never gets null. It is stored back only when
            // savedInstanceState itself is non-null.
            var mapViewBundle: Bundle? = savedInstanceState?.getBundle(MAP_VIEW_BUNDLE_KEY)
            if (mapViewBundle == null) {
                mapViewBundle = Bundle()
                savedInstanceState?.putBundle(MAP_VIEW_BUNDLE_KEY, mapViewBundle)
            }
            mapView.onCreate(mapViewBundle)
            // Called after mapView.onCreate, because it requests the map from that view.
            setMapView()

            // A tapped result is not written to mapLocation here. It goes to the view model, and
            // the mapLocation observer below applies it.
            networkProblemMapAddressRecyclerAdapter = NetworkProblemMapAddressRecyclerAdapter(
                NetworkProblemMapAddressRecyclerAdapter.MapDataListener { mapLocation ->
                    viewModel.setMapLocation(mapLocation)
                },
                searchMapLocationList,
                this@NetworkProblemMapActivity
            )
            recyclerViewMapAddress.layoutManager = LinearLayoutManager(this@NetworkProblemMapActivity)
            recyclerViewMapAddress.adapter = networkProblemMapAddressRecyclerAdapter


            textViewTitle.text = getCmsValueAsString(
                key = "general.back.title",
                pageManager = PageManager.NativeGeneralPageManager
            )

            textViewSectionTitle.text = getCmsValueAsString(
                key = "technicalsupport.demand.address.locationcontroll.header.title",
            )

            editTextSearch.hint = getCmsValueAsString(
                key = "technicalsupport.demand.address.locationcontroll.header.search.description",
            )

            buttonBottom.text = getCmsValueAsString(
                key = "technicalsupport.demand.address.locationcontroll.footer.button.label",
            )

            linearLayoutBaseSection.makeBackgroundGradient(
                getSectionStartColor(),
                getSectionEndColor()
            )

            editTextSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(txt: CharSequence, i: Int, i1: Int, i2: Int) {
                    // Text changes made while another view has focus are ignored, so programmatic
                    // edits do not start a search.
                    if (currentFocus == binding.editTextSearch) {
                        // Any non-empty text, even a single character, starts a search. The
                        // current mapLocation coordinates are sent along with it.
                        if (txt.toString().isNotEmpty() && txt.toString().length >= 1) {
                            viewModel.getMapSearchByText(
                                txt.toString(),
                                mapLocation.latitude,
                                mapLocation.longitude
                            )
                        } else if (txt.toString().isEmpty()) {
                            // Clearing the box brings back the map in place of the result list.
                            recyclerViewMapAddress.visibility = View.GONE
                            mapView.visibility = View.VISIBLE
                            this@NetworkProblemMapActivity.hideKeyboard()
                        }
                    }
                }

                override fun afterTextChanged(editable: Editable) {}
            })

            // Returns whatever mapLocation holds at that moment. The address is only there once a
            // coordinates response or a picked result has set it.
            buttonBottom.setOnClickListener {
                val returnIntent = Intent()
                returnIntent.putExtra(KEY_RETURN_NW_PROBLEM_MAP_ADDRESS, mapLocation.address)
                returnIntent.putExtra(KEY_RETURN_NW_PROBLEM_MAP_LATITUDE, mapLocation.latitude)
                returnIntent.putExtra(KEY_RETURN_NW_PROBLEM_MAP_LONGITUDE, mapLocation.longitude)
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }
            imageViewClose.setOnClickListener { finish() }
            imageViewBack.setOnClickListener { finish() }
            textViewTitle.setOnClickListener { finish() }
        }

        viewModel.mapLocation.observe(this) { l ->
            l?.run {
                ifNotNull(latitude, longitude) { latitude, longitude ->
                    huaweiGoogleMapView?.clear()
                    huaweiGoogleMapView?.zoomToLatLng(latitude.toDouble(), longitude.toDouble(), 17)
                    huaweiGoogleMapView?.addMarker(latitude.toDouble(), longitude.toDouble(), true, R.drawable.pin_blue, "")
                }
                binding.textViewAddressButtonInfo.text = address
                binding.constraintLayoutMapBottom.visibility = View.VISIBLE
                binding.recyclerViewMapAddress.visibility = View.GONE
                binding.mapView.visibility = View.VISIBLE
                // Clearing the text also triggers the watcher. If the search box has focus, its
                // empty-text branch runs and hides the keyboard.
                binding.editTextSearch.text?.clear()
                this@NetworkProblemMapActivity.mapLocation = l
            }
        }

        observeViewModelData()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModelData() {
        // Any non-null error value shows the same generic one-button dialog; its content is not
        // read.
        viewModel.errorInfoLiveData.nonNull().observe(this) {
            TDialogFactoryCommon.showOneButtonErrorDialog(this@NetworkProblemMapActivity)
        }

        viewModel.showLoadingLiveData.nonNull().observe(this) { isLoading ->
            if (isLoading) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        }

        // Reverse-geocode result for a tap, drag or initial marker. Only the address is written,
        // so the coordinates set by that event stay as they were.
        viewModel.ncMapSearchByCoordinatesResponseDtoV3.nonNull().observe(this) { ncMapSearchByCoordinatesResponseDto ->
            if (ncMapSearchByCoordinatesResponseDto != null) {
                binding.textViewAddressButtonInfo.text =
                    ncMapSearchByCoordinatesResponseDto.getAddress()
                mapLocation.address = ncMapSearchByCoordinatesResponseDto.getAddress()
                binding.constraintLayoutMapBottom.visibility = View.VISIBLE
            }
        }


        // Text search results replace the list contents. The bottom panel and the map are hidden
        // until the user picks a result or clears the box.
        viewModel.ncMapSearchByTextResponseDtoV3.nonNull().observe(this) { ncMapSearchByTextResponseDto ->
            if (ncMapSearchByTextResponseDto != null) {
                searchMapLocationList.clear()
                binding.constraintLayoutMapBottom.visibility = View.GONE
                searchMapLocationList.addAll(ncMapSearchByTextResponseDto.list)
                binding.recyclerViewMapAddress.visibility = View.VISIBLE
                binding.mapView.visibility = View.GONE
                networkProblemMapAddressRecyclerAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Both color helpers resolve the same resource, so the section gradient starts and ends on one
     * color.
     */
    private fun getSectionStartColor(): String{
        return ColorUtil.getColorResourceAsString(
            this,
            R.color.c_2855ac
        )
    }

    private fun getSectionEndColor(): String{
        return ColorUtil.getColorResourceAsString(
            this,
            R.color.c_2855ac
        )
    }

    /**
     * Initializes the Huawei maps SDK only when isHuaweiDevice is true and isGoogleDevice is
     * false.
     */
    private fun setHuaweiMap() {
        val isHaweiAsMap: Boolean = isHuaweiDevice(this) && !isGoogleDevice(this)
        if (isHaweiAsMap) {
            MapsInitializer.initialize(this)
        }
    }

    private fun setMapView() {
        binding.apply {
            // Everything in this callback runs only once the map is ready. Map clicks and marker
            // drags share one handler: store the point, then request its address.
            mapView.getMapAsync { hms ->
                huaweiGoogleMapView = hms
                hms.setAllGesturesEnabled(true)
                hms.setMyLocationButtonEnabled(false)
                huaweiGoogleMapView?.setMyLocationEnabled(applicationContext, true)
                hms.setOnMapClickListener(
                    { latitude, longitude ->
                        mapLocation.latitude = latitude
                        mapLocation.longitude = longitude
                        viewModel.getMapSearchByCoordinates(latitude, longitude)
                    },
                    17
                )
                mapView.setOnMarkerDragListener(
                    { latitude, longitude ->
                        mapLocation.latitude = latitude
                        mapLocation.longitude = longitude
                        viewModel.getMapSearchByCoordinates(latitude, longitude)
                    },
                    17
                )
                // Both extras must be present to start at a given point. For example,
                // newIntent(context, "41.0", null) falls through to zoomUserLocation. Either
                // branch attaches myListener3, so the first marker or location also triggers an
                // address lookup.
                intent.getStringExtra(BUNDLE_KEY_LATITUDE)
                    .also { latitude ->
                        intent.getStringExtra(BUNDLE_KEY_LONGITUDE).also { longitude ->
                            if (latitude != null && longitude != null) {
                                mapView.zoomToLatLng(latitude.toDouble(), longitude.toDouble(), 17)
                                mapView.addMarkerToLatLng(latitude.toDouble(), longitude.toDouble(), myListener3)
                            } else {
                                mapView.zoomUserLocation(applicationContext, 17, 5, myListener3)
                            }
                        }
                    }

            }
        }
    }

    /**
     * The screen name is read from a string resource each time it is accessed.
     */
    val screenName: String get() {
        return getString(R.string.gtm_screen_name_arama_ve_baglanti_kontrolu_adres_secimi)
    }

    override fun getPageManager(): PageManager {
        return PageManager.NativeTechnicalSupportPageManager
    }

    /**
     * Each lifecycle callback is forwarded to the map view, which needs them to manage its own
     * state.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    /**
     * The map view is destroyed before super.onDestroy, unlike the other callbacks, which forward
     * after calling super.
     */
    override fun onDestroy() {
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    companion object {
        private const val BUNDLE_KEY_LATITUDE = "bundle.key.latitude"
        private const val BUNDLE_KEY_LONGITUDE = "bundle.key.longitude"
        private const val MAP_VIEW_BUNDLE_KEY = "MapViewBundleKey"
        private const val KEY_RETURN_NW_PROBLEM_MAP_ADDRESS = "return.key.nw.problem.map.address"
        private const val KEY_RETURN_NW_PROBLEM_MAP_LATITUDE = "return.key.nw.problem.map.latitude"
        private const val KEY_RETURN_NW_PROBLEM_MAP_LONGITUDE = "return.key.nw.problem.map.longitude"
        /**
         * Null coordinates are stored as null extras, so getStringExtra returns null in setMapView
         * and the map starts at the user's location.
         */
        fun newIntent(context: Context, latitude: String?, longitude: String?): Intent {
            return Intent(context, NetworkProblemMapActivity::class.java).apply {
                putExtra(BUNDLE_KEY_LATITUDE, latitude)
                putExtra(BUNDLE_KEY_LONGITUDE, longitude)
            }
        }
    }
}
