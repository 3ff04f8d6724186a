/*
 * Shows a store finder: a map with store markers, city and county drop-downs that narrow a store
 * search, a filter for barrier-free stores, and banner lists drawn with Compose. Once the map is
 * ready, the fragment checks location permission and reads the current position. It sends that
 * position to the view model for the nearest store. The nearest-store result preselects the city
 * spinner, which loads counties; the county spinner then triggers a store search, and each search
 * result redraws the markers. The isSol argument picks the "SH" variants of every request and
 * changes the top bar, icons and visible controls.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation

import android.Manifest
import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.huawei.hms.maps.MapsInitializer
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.databinding.FragmentNearestStoreBinding
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.data.response.NearestStoreCityResponseDto
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.data.response.NearestStoreCountyResponseDto
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.data.response.NearestStoreSearchResponseDto
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation.component.CardsBelowMap
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation.component.NearestStoreBannerList
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.ifNotNull
import com.ralvetro.core.extension.orZero
import com.ralvetro.core.extension.showOrGone
import com.ralvetro.core.isGoogleDevice
import com.ralvetro.core.isHuaweiDevice
import com.ralvetro.core.util.FlowObserver
import com.ralvetro.data.network.interceptor.SuperOnlineRequestUtil
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.lib.mapkit.factory.MapkitUtil
import com.sysabex.lib.mapkit.listener.CustomLastLocationListener
import com.sysabex.lib.mapkit.listener.CustomMarkerClickListener
import com.sysabex.lib.mapkit.ui.HuaweiGoogleMapView
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt supplies cmsHelper; every label, dialog text and analytics value below is read from it
 * under the native support page.
 */
@AndroidEntryPoint
class NearestStoreFragment : Hilt_NearestStoreFragment() {

    /**
     * All data requests go through this view model. It exposes LiveData for cities, counties, the
     * nearest store and search results, and StateFlows for the banner UI state.
     */
    internal val viewModel by viewModels<NearestStoreViewModel>()

    private var _binding: FragmentNearestStoreBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window checkNotNull throws
     * IllegalStateException.
     */
    internal val binding get() = checkNotNull(_binding)

    @Inject
    lateinit var cmsHelper: CmsHelper

    /**
     * Set in the getMapAsync callback, so it is null until the map is ready. Every map call uses
     * ?. so that calls made earlier are skipped.
     */
    internal var huaweiGoogleMapView: HuaweiGoogleMapView? = null

    /**
     * Holds whichever dialog was shown last, so that its own button listeners and the settings
     * result can dismiss it.
     */
    private var dialog: Dialog? = null

    /**
     * Read from arguments in onCreate and copied to the view model. It decides between the SH and
     * plain request variants throughout.
     */
    internal var isSol: Boolean = false
    /**
     * True only when isSol is false and the caller asked for a top bar; see onCreate.
     */
    private var hasTopBar: Boolean = false
    /**
     * Remembered from the city spinner so that a later county pick can build the search. Both are
     * cleared when the city placeholder at position 0 is chosen.
     */
    private var lastSelectedCity: NearestStoreCityResponseDto? = null
    private var lastSelectedCounty: NearestStoreCountyResponseDto? = null

    /**
     * Backing lists of the two adapters. They are mutated in place and followed by
     * notifyDataSetChanged, so the adapters keep seeing the same list objects.
     */
    private val countyNames = arrayListOf<String>()
    private val cityNames = arrayListOf<String>()

    /**
     * Position 0 of each list is a placeholder with id "-1". Spinner positions are read back as
     * indexes into these lists.
     */
    private val cityList = arrayListOf<NearestStoreCityResponseDto>()
    private val countyList = arrayListOf<NearestStoreCountyResponseDto>()

    /**
     * Latest nearest-store result. It drives the preselection of both the city spinner and the
     * county spinner.
     */
    private var nearestStore: NearestStoreSearchResponseDto? = null

    /**
     * Set only by a successful fix in startPageRequests. While they stay null, zoomToLocation
     * falls back to the default coordinates.
     */
    private var currentLatitude: Double? = null
    private var currentLongitude: Double? = null

    /**
     * Created lazily on first access in setupSpinnerCityList, after the fragment is attached,
     * because requireActivity would throw earlier.
     */
    private val cityAdapter by lazy {
        ArrayAdapter(requireActivity(), R.layout.spinner_item, cityNames).also {
            it.setDropDownViewResource(R.layout.spinner_list_item)
        }
    }

    private val countyAdapter by lazy {
        ArrayAdapter(requireActivity(), R.layout.spinner_item, countyNames).also {
            it.setDropDownViewResource(R.layout.spinner_list_item)
        }
    }

    companion object {

        /**
         * Fallback coordinates for zoomToLocation when no position is known.
         */
        private val LAT_LNG_DEFAULT_LAT: Double = "39.928818".toDouble()
        private val LAT_LNG_DEFAULT_LON: Double = "32.855803".toDouble()

        /**
         * Packs the three options into the arguments bundle that onCreate and onViewCreated read
         * back.
         */
        fun newInstance(
            isSol: Boolean,
            toggleBackgroundColor: String? = null,
            hasTopBar: Boolean
        ): NearestStoreFragment =
            NearestStoreFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("is.sol", isSol)
                    // The value is stored without "#"; onViewCreated prefixes it and parses it as
                    // the status bar color. A null value gets this default, so the key is always
                    // present.
                    putString("toggle.background.color", toggleBackgroundColor ?: "2855AC")
                    putBoolean("has.top.bar", hasTopBar)
                }
            }
    }

    /*
        Lifecycle
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing arguments bundle yields false here, because the comparison is with true.
        isSol = arguments?.getBoolean("is.sol") == true
        // The flag and its negation go to process-wide utilities before any view or request is
        // created.
        MapkitUtil.setSolAccount(isSol)
        SuperOnlineRequestUtil.setAvoidSolInSpecificEndpoints(isSol.not())
        viewModel.isSol = isSol
        // Checks is.sol again rather than the isSol field, so an isSol screen never gets this top
        // bar even if has.top.bar was true.
        hasTopBar = arguments?.getBoolean("is.sol") == false && arguments?.getBoolean(
            "has.top.bar"
        ) == true

        // Called before super.onCreate so that the maps SDK is initialised before the map view is
        // inflated in onCreateView.
        setHuaweiMap()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is created first, because every setup step below reaches views through it.
        _binding = FragmentNearestStoreBinding.inflate(inflater, container, false)

        // The map view needs a Bundle for onCreate; an empty one is used when nothing was saved
        // under this key.
        var mapViewBundle: Bundle? = savedInstanceState?.getBundle("MapViewBundleKey")
        if (mapViewBundle == null) {
            mapViewBundle = Bundle()
            savedInstanceState?.putBundle("MapViewBundleKey", mapViewBundle)
        }
        with(binding) {
            // For isSol the map fills the parent and the scroll view stretches its content to the
            // viewport.
            if (isSol) {
                mapView.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
                nestedScrollView.isFillViewport = true
            }
            mapView.onCreate(mapViewBundle)
            // The callback runs asynchronously. Storing the map before checkLocationPermission
            // matters because startPageRequests does nothing while huaweiGoogleMapView is null.
            mapView.getMapAsync { map ->
                huaweiGoogleMapView = map
                huaweiGoogleMapView?.setAllGesturesEnabled(true)
                huaweiGoogleMapView?.setMyLocationButtonEnabled(false)
                // The my-location layer is enabled only when both fine and coarse permissions are
                // granted. The page requests below still run either way.
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    if (ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        huaweiGoogleMapView?.setMyLocationEnabled(requireContext(), true)
                    }
                }
                checkLocationPermission()
            }

            // The filter label and both popup texts come from CMS keys, not string resources.
            accessibleStoreFilterTextView.text = cmsHelper.getCmsValueAsString(
                PageManager.NativeSupportPageManager,
                "native.storefinder.nobarrier.filter.title"
            )

            imageViewArrowCity.setOnClickListener { spinnerCityList.performClick() }
            imageViewArrowCounty.setOnClickListener { spinnerCountyList.performClick() }

            // The city spinner is wired before the county spinner; picking a city is what loads
            // counties.
            setupSpinnerCityList()
            setupSpinnerCountyList()

            imageViewInfo.setOnClickListener { viewModel.onInfoImageClicked() }

            setupMyLocationButton()
            textViewTitleOfAccessibleStorePopup.text = cmsHelper.getCmsValueAsString(
                PageManager.NativeSupportPageManager,
                "native.storefinder.nobarrier.filter.tool.tip.tile"
            )
            textViewDescriptionOfAccessibleStorePopup.text = cmsHelper.getCmsValueAsString(
                PageManager.NativeSupportPageManager,
                "native.storefinder.nobarrier.filter.tool.tip"
            )

            // Sends the analytics event only when the box becomes checked. In both directions it
            // asks the view model for the filtered store list and then redraws the markers from
            // the new UI state.
            accessibleStoreFilterCheckbox.setOnCheckedChangeListener { _, isChecked ->
                accessibleStoreFilterCheckbox.isChecked = isChecked

                if (isChecked) {
                    AnalyticsUtil.sendGAEvent(
                        getString(R.string.gtm_event_category_support),
                        cmsHelper.getCmsValueAsString(
                            PageManager.NativeSupportPageManager,
                            "ga.event.passage.help.nearest.disabled.click.ea"
                        ),
                        cmsHelper.getCmsValueAsString(
                            PageManager.NativeSupportPageManager,
                            "ga.event.passage.help.nearest.disabled.click.el"
                        )
                    )
                }
                viewModel.setCurrentStoreList(accessibleStoreFilterCheckbox.isChecked)
                updateMap()
            }

            // The isSol top bar always appears with a CMS title. Otherwise a top bar appears only
            // when hasTopBar is set.
            if (isSol) {
                composeViewTopBar.setContent {
                    TopBarWithColoredStatusBarLayout(
                        modifier = Modifier.wrapContentHeight(),
                        topBarButtonViewId = "my-demands-top-bar-button",
                        topBarButtonImageId = R.drawable.icons_arrow_large_back,
                        topBarButtonOnClick = OnCreateViewSolTopBarFinishActivity(this@NearestStoreFragment),
                        topBarTitleViewId = "my-demands-top-bar-title",
                        topBarTitle = cmsHelper.getCmsValueAsString(
                            PageManager.NativeSupportPageManager,
                            "native.storefinder.sol.page.title"
                        ),
                        topBarColor = ComposeColor.C_FF3FB0E8,
                    ) {}
                }
            } else {
                if (hasTopBar) {
                    composeViewTopBar.setContent {
                        TopBarWithColoredStatusBarLayout(
                            modifier = Modifier.wrapContentHeight(),
                            topBarButtonOnClick = OnCreateViewTopBarFinishActivity(this@NearestStoreFragment),
                            topBarButtonViewId = "my-demands-top-bar-button",
                            topBarButtonImageId = R.drawable.icons_arrow_large_back,
                            topBarTitleViewId = "my-demands-top-bar-title",
                            topBarTitle = "Nearest Acme Store",
                            topBarColor = ComposeColor.primary,
                        ) {}
                    }
                }
            }

            // Cards below the map are shown only for non-SOL accounts
            composeViewBannersBelowMap.setContent {
                if (!isSol) {
                    // collectAsState recomposes the cards whenever bannersBelowMapUiState emits.
                    val uiState by viewModel.bannersBelowMapUiState.collectAsState()
                    CardsBelowMap(
                        storeTransactionData = uiState.storeTransactions,
                        imageBanners = uiState.imageBanners,
                        shopSpecificOffers = uiState.shopSpecificOffers,
                        onClickShopTransactionItem = OnCreateViewDeeplink(this@NearestStoreFragment),
                        onClickImageBannerItem = OnCreateViewBannerClick(this@NearestStoreFragment),
                        onClickShopSpecificItem = OnCreateViewBestOfferPopup(this@NearestStoreFragment),
                        sendMarsReportForShopSpecificOffers = OnCreateViewMarsReport(this@NearestStoreFragment))
                }
            }

            // The banner strip over the map follows nearestStoreBannersUiState. The selected index
            // passed back in keeps the strip and the markers in step.
            composeViewNearestStoresBannersOnMap.setContent {
                val uiState by viewModel.nearestStoreBannersUiState.collectAsState()
                NearestStoreBannerList(
                    nearestStoreDataList = uiState.nearestStoreDataList,
                    redirectToStoreOnMapApp = OnCreateViewOpenUri(this@NearestStoreFragment),
                    animateMapToSelectedStore = { selectedIndex ->
                        with(uiState.nearestStoreDataList.getOrNull(selectedIndex)) {
                            animateMapToStore(this?.latitude, this?.longitude)
                            viewModel.updateCurrentStoreIndex(selectedIndex)
                        }
                    },
                    selectedMarkerPosition = uiState.selectedStoreIndex.orZero()
                )
            }
            // The barrier-free filter and its info icon are shown only when isSol is false.
            accessibleStoreFilterCheckbox.showOrGone(isSol.not())
            accessibleStoreFilterTextView.showOrGone(isSol.not())
            imageViewInfo.showOrGone(isSol.not())

        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered with viewLifecycleOwner, so it lives only as long as the view. The empty
        // handler consumes back presses while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {}
            }
        )

        // Adds "#" to the stored hex value; Color.parseColor throws IllegalArgumentException if
        // the result is not a valid color string.
        requireActivity().window.statusBarColor =
            Color.parseColor("#${arguments?.getString("toggle.background.color")}")

        // Starts the city list load. The nearest store comes later from startPageRequests, so
        // either result may arrive first.
        if (isSol) viewModel.getCityListSH() else viewModel.getCityList()

        viewModel.getStoreTransactionList()
        viewModel.getShopSpecificOffers()

        // A null result is ignored. Otherwise the store is remembered, banners are requested for
        // its city when it has a city id, and the city spinner is aligned with it.
        viewModel.nearestStoreLiveData.observe(viewLifecycleOwner) { store ->
            store?.also { storeSearchResult ->
                nearestStore = storeSearchResult
                storeSearchResult.cityDto?.cityId?.also { cityId ->
                    viewModel.getImageBanners(cityId = cityId)
                }
                updateSpinnerCity()
            }
        }

        // On a list, rebuilds cityList with the placeholder first, resets counties to the
        // placeholder alone, and refreshes both spinners. On null, zooms to the last fix or the
        // default, loads banners without a city, and shows the not-found dialog.
        viewModel.cityListLiveData.observe(viewLifecycleOwner) { cityResponseDto ->
            cityResponseDto?.also { cityList ->
                cityList.also {
                    this.cityList.clear()
                    this.cityList.add(
                        NearestStoreCityResponseDto(
                            cityId = "-1",
                            name = cmsHelper.getCmsValueAsString(
                                PageManager.NativeSupportPageManager,
                                "storelocator.city"
                            )
                        ),
                    )
                    this.cityList.addAll(cityResponseDto)
                }

                countyList.clear()
                addDefaultCounty()

                updateCitySpinner()
                updateCountySpinner()
                // Run again here because the nearest store may have arrived before the cities,
                // when updateSpinnerCity could only select position 0.
                updateSpinnerCity()
            } ?: run {
                zoomToLocation(
                    lat = currentLatitude,
                    lng = currentLongitude,
                )
                viewModel.getImageBanners(cityId = null)
                dialog = TDialogFactoryCommon.showOneButtonInfoDialog(
                    requireContext(),
                    title = cmsHelper.getCmsValueAsString(
                        PageManager.NativeSupportPageManager,
                        "storelocator.not.found.title"
                    ),
                    description = cmsHelper.getCmsValueAsString(
                        PageManager.NativeSupportPageManager,
                        "storelocator.not.found"
                    ),
                    positiveButtonText = cmsHelper.getCmsValueAsString(
                        PageManager.NativeSupportPageManager,
                        "storelocator.not.found.ok.button"
                    ),
                    onPositiveButtonClickListener = {
                        dialog?.dismiss()
                    })

            }

        }
        // Rebuilds counties behind the placeholder, then selects the county that matches the
        // nearest store's districtId. Example: the placeholder plus districts "10", "11", "12"
        // with store district "12" gives index 3. With no match or no store, index 0 is selected.
        // A non-zero selection reaches the county listener, which starts the search.
        viewModel.countyListLiveData.observe(viewLifecycleOwner) { countyResponseDto ->
            countyResponseDto?.also { countyList ->
                countyList.also {
                    this.countyList.clear()
                    addDefaultCounty()
                    this.countyList.addAll(it)
                }
                updateCountySpinner()
                var selectedCountyIndex = 0
                nearestStore?.also { dto ->
                    for (index in 0 until this.countyList.size) {
                        if (this.countyList.getOrNull(index)?.districtId == dto.countyDto?.districtId) {
                            selectedCountyIndex = index
                            break
                        }
                    }
                }
                binding.spinnerCountyList.setSelection(selectedCountyIndex)
            }
        }

        // Null results are ignored. The filter is applied with the checkbox's current state before
        // the markers are redrawn.
        viewModel.searchStoreListLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                viewModel.setCurrentStoreList(shouldShowAccessibilityStores = binding.accessibleStoreFilterCheckbox.isChecked)
                updateMap()
            }
        }

        // Only a true value shows the dialog; false emissions do nothing.
        viewModel.isShowInfoDialog.observe(viewLifecycleOwner) { isShowInfoDialog ->
            if (isShowInfoDialog) {
                showInfoDialog()
            }
        }

        // Shows an error dialog for every emitted message, including a null one.
        viewModel.errorInfoLiveData.observe(viewLifecycleOwner) { message ->
            TDialogFactoryCommon.showOneButtonErrorDialog(requireContext(), description = message)
        }

        // The location error dialog closes the whole activity when its button is pressed.
        viewModel.errorLocationLiveData.observe(viewLifecycleOwner) { message ->
            message?.also {
                TDialogFactoryCommon.showOneButtonErrorDialog(
                    context = requireContext(),
                    description = it,
                    onPositiveButtonClickListener = {
                        requireActivity().finish()
                    })
            }
        }

        // For each value FlowObserver hands over from this flow, shows the not-found dialog as an
        // error dialog with no button listener.
        FlowObserver(this, viewModel.showStoreButtonNotFoundErrorDialogFlow) {
            TDialogFactoryCommon.showOneButtonErrorDialog(
                context = requireContext(),
                title = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSupportPageManager,
                    "storelocator.not.found.title"
                ),
                description = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSupportPageManager,
                    "storelocator.not.found"
                ),
                positiveButtonText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSupportPageManager,
                    "storelocator.not.found.ok.button"
                ),
            )
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens before the fragment is
     * created, as the Activity Result API requires. On return from system settings, requests start
     * only if fine location is now granted; otherwise nothing happens.
     */
    private val contractSettings =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                dialog?.dismiss()
                startPageRequests()
            }
        }

    /*
        Private Methods
     */

    private fun startPageRequests() {
        // Does nothing until the map exists. A fix saves the coordinates and asks for the nearest
        // store in the isSol or plain variant. A failure loads banners without a city and zooms to
        // the default coordinates.
        huaweiGoogleMapView?.also { map ->
            map.getCurrentCoordinates(
                requireContext(),
                object : CustomLastLocationListener {
                    override fun onSuccess(lat: Double, lng: Double) {
                        currentLatitude = lat
                        currentLongitude = lng
                        if (isSol) viewModel.getNearestStoreSH(
                            lat.toString(),
                            lng.toString(),
                        ) else viewModel.getNearestStore(
                            lat.toString(),
                            lng.toString(),
                        )
                    }

                    override fun onFail() {
                        viewModel.getImageBanners(cityId = null)
                        zoomToLocation()
                    }
                })
        }
    }

    /**
     * Starts the page requests when fine location is already granted. Otherwise it shows a
     * two-button dialog: one button opens system settings through contractSettings, the other goes
     * on without the permission, and the close icon only dismisses.
     */
    private fun checkLocationPermission() {
        // Continue only while the host is still alive
        val owner: Any = this
        val isActivityAlive = owner is AppCompatActivity && !owner.isDestroyed && !owner.isFinishing
        val isFragmentAlive = isAdded && !isRemoving
        val isContextAlive = owner is ContextWrapper &&
            (owner.baseContext as? AppCompatActivity)?.let { !it.isDestroyed && !it.isFinishing } == true
        // Returns only when none of the three checks holds. With owner being this fragment, that
        // means it returns when the fragment is not added or is being removed. This guards the
        // requireActivity and requireContext calls, since the map callback can arrive late.
        if (!isActivityAlive && !isFragmentAlive && !isContextAlive)
            return

        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startPageRequests()
        } else {
            dialog = TDialogFactoryCommon.showTwoButtonInfoDialog(
                context = requireContext(),
                title = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSupportPageManager,
                    "support.neareststore.locationturnedoff.title"
                ),
                description = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSupportPageManager,
                    "support.neareststore.locationturnedoff.description"
                ),
                positiveButtonText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSupportPageManager,
                    "support.neareststore.location.required.button.title"
                ),
                negativeButtonText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSupportPageManager,
                    "support.neareststore.location.required.cancel.button.title"
                ),
                onPositiveButtonClickListener = {
                    contractSettings.launch(Intent(Settings.ACTION_SETTINGS))
                },
                onNegativeButtonClickListener = {
                    startPageRequests()
                    dialog?.dismiss()
                },
                onCloseIconClickListener = {
                    dialog?.dismiss()
                },
            )
        }
    }

    /**
     * Position 0 is the placeholder: it clears both remembered selections and leaves only the
     * default county. Any other position loads that city's counties, when its cityId is not null,
     * and remembers the city.
     */
    private fun setupSpinnerCityList() {
        binding.spinnerCityList.apply {
            adapter = cityAdapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long,
                ) {
                    if (position != 0) {
                        // Spinner position indexes cityList directly, because updateCitySpinner
                        // builds cityNames in the same order.
                        cityList[position].cityId?.also { cityId ->
                            if (isSol) viewModel.getCountyListSH(cityId = cityId) else viewModel.getCountyList(
                                cityId = cityId
                            )
                        }
                        lastSelectedCity = cityList[position]
                    } else {
                        lastSelectedCity = null
                        lastSelectedCounty = null
                        countyList.clear()
                        addDefaultCounty()
                        updateCountySpinner()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }
        }
    }

    /**
     * Position 0 does nothing. Otherwise the picked county is remembered, and the city and county
     * ids go to the isSol or plain store search.
     */
    private fun setupSpinnerCountyList() {
        binding.spinnerCountyList.apply {
            adapter = countyAdapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long,
                ) {
                    if (position != 0) {
                        lastSelectedCounty = countyList[position]
                        ifNotNull(
                            lastSelectedCity?.cityId,
                            lastSelectedCounty?.districtId
                        ) { cityId, countyId ->
                            if (isSol) viewModel.searchStoreListSH(
                                cityId = cityId,
                                countyId = countyId,
                            ) else viewModel.searchStoreList(
                                cityId = cityId,
                                districtId = countyId,
                            )
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }
        }
    }

    /**
     * Picks the icon by isSol. A tap zooms to the current fix and asks for the nearest store
     * there. Failures are ignored, and this path does not update currentLatitude or
     * currentLongitude.
     */
    private fun setupMyLocationButton() {
        binding.imageViewMyLocation.apply {
            setImageResource(
                if (isSol) R.drawable.ic_current_location_superonline else R.drawable.ic_current_location_sysabex
            )
            setOnClickListener {
                huaweiGoogleMapView?.also { map ->
                    map.getCurrentCoordinates(
                        requireContext(),
                        object : CustomLastLocationListener {
                            override fun onSuccess(lat: Double, lng: Double) {
                                zoomToLocation(
                                    lat = lat,
                                    lng = lng,
                                )
                                // SOL accounts use the "SH" variant of the nearest-store request.
                                if (isSol) viewModel.getNearestStoreSH(
                                    lat.toString(),
                                    lng.toString(),
                                ) else viewModel.getNearestStore(
                                    lat.toString(),
                                    lng.toString(),
                                )
                            }

                            override fun onFail() = Unit
                        })
                }
            }
        }
    }

    /**
     * Selects the city whose id matches the nearest store, without animation. Example: the
     * placeholder "-1", then "06" and "34", with store city "34", gives index 2. No store or no
     * match falls through to position 0.
     */
    private fun updateSpinnerCity() {
        nearestStore?.also { store ->
            for (index in 0 until cityList.size) {
                if (cityList[index].cityId == store.cityDto?.cityId) {
                    binding.spinnerCityList.setSelection(index, false)
                    return
                }
            }
        }
        binding.spinnerCityList.setSelection(0, false)
    }

    /**
     * MapsInitializer from the Huawei maps SDK runs only when isHuaweiDevice() is true and
     * isGoogleDevice() is false.
     */
    private fun setHuaweiMap() {
        requireContext().also { context ->
            if (context.isHuaweiDevice() && !context.isGoogleDevice())
                MapsInitializer.initialize(context)
        }
    }

    /**
     * Each null coordinate is replaced on its own by its default, so passing only lat still uses
     * LAT_LNG_DEFAULT_LON. Zoom level 7 gives a wider view than the level 15 used for stores.
     */
    private fun zoomToLocation(
        lat: Double? = null,
        lng: Double? = null,
    ) {
        huaweiGoogleMapView?.zoomToLatLng(
            lat ?: LAT_LNG_DEFAULT_LAT,
            lng ?: LAT_LNG_DEFAULT_LON,
            7
        )
    }

    /**
     * Clears the map and its marker list first so that markers never pile up across redraws. It
     * then adds a marker for each store that has both coordinates, with true passed only for i ==
     * 0.
     */
    private fun updateMap() {
        huaweiGoogleMapView?.also { map ->
            map.clear()
            map.clearMarkerList()

            for (i in 0 until viewModel.nearestStoreBannersUiState.value.nearestStoreDataList.size) {
                with(viewModel.nearestStoreBannersUiState.value.nearestStoreDataList[i]) {
                    ifNotNull(
                        latitude,
                        longitude
                    ) { storeLat, storeLng ->
                        map.addMarkerList(storeLat.toDouble(), storeLng.toDouble(), i == 0)
                    }
                }
            }
            // The click listener gets one barrier-free flag per store. isBarrierFree == true maps
            // null to false. A marker click updates the selected index in the view model.
            map.setOnMarkerClickListener(
                viewModel.nearestStoreBannersUiState.value.nearestStoreDataList.map {
                    it.isBarrierFree == true
                },
                object : CustomMarkerClickListener {
                    override fun clicked(itemPosition: Int) {
                        viewModel.updateCurrentStoreIndex(index = itemPosition)
                    }
                })

            // When at least one marker exists, zooms to the first one at level 15 and refreshes
            // all markers with the same flags, with index 0 selected.
            if (!map.isMarkerListEmpty()) {
                val markerPosition = map.getMarkerPosition(0)
                map.zoomToLatLng(
                    lat = markerPosition.latitude,
                    lng = markerPosition.longitude,
                    level = 15
                )
                map.updateAllMarkers(
                    viewModel.nearestStoreBannersUiState.value.nearestStoreDataList.map {
                        it.isBarrierFree == true
                    },
                    0
                )
            }
        }
    }

    /**
     * Appends and does not clear, so callers clear countyList first to keep the placeholder at
     * position 0.
     */
    fun addDefaultCounty() {
        countyList.add(
            NearestStoreCountyResponseDto(
                districtId = "-1",
                name = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSupportPageManager,
                    "storelocator.district",
                )
            )
        )
    }

    /**
     * Entries with a null name are skipped, and the adapter is notified once after the rebuild.
     */
    private fun updateCitySpinner() {
        cityNames.clear()
        for (index in 0 until cityList.size) {
            cityList[index].name?.also {
                cityNames.add(it)
            }
        }
        cityAdapter.notifyDataSetChanged()
    }

    /**
     * Same rebuild as updateCitySpinner, for counties.
     */
    private fun updateCountySpinner() {
        countyNames.clear()
        for (index in 0 until countyList.size) {
            countyList[index].name?.also {
                countyNames.add(it)
            }
        }
        countyAdapter.notifyDataSetChanged()
    }

    /**
     * The map view gets each lifecycle event forwarded by hand. On the way up, super runs first;
     * on the way down (onPause, onStop, onLowMemory), the map is told before super.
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
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onLowMemory() {
        binding.mapView.onLowMemory()
        super.onLowMemory()
    }

    override fun onStop() {
        binding.mapView.onStop()
        super.onStop()
    }

   internal fun animateMapToStore(latitude: String?, longitude: String?) {
       if (latitude != null && longitude != null) {
           huaweiGoogleMapView?.zoomToLatLng(
               lat = latitude.toDouble(),
               lng = longitude.toDouble(),
               level = 15
           )
       }
    }

    /**
     * Same handling as a null city list: zoom to the last fix or the default, load banners without
     * a city, and show the not-found dialog.
     */
    private fun showInfoDialog() {
        zoomToLocation(
            lat = currentLatitude,
            lng = currentLongitude,
        )
        viewModel.getImageBanners(cityId = null)

        dialog = TDialogFactoryCommon.showOneButtonInfoDialog(
            requireContext(),
            title = cmsHelper.getCmsValueAsString(
                PageManager.NativeSupportPageManager,
                "storelocator.not.found.title"
            ),
            description = cmsHelper.getCmsValueAsString(
                PageManager.NativeSupportPageManager,
                "storelocator.not.found"
            ),
            positiveButtonText = cmsHelper.getCmsValueAsString(
                PageManager.NativeSupportPageManager,
                "storelocator.not.found.ok.button"
            ),
            onPositiveButtonClickListener = {
                dialog?.dismiss()
            }
        )
    }

    /**
     * The map is destroyed while the binding is still set; after _binding is cleared, any use of
     * binding throws.
     */
    override fun onDestroyView() {
        binding.mapView.onDestroy()
        _binding = null
        super.onDestroyView()
    }

}
