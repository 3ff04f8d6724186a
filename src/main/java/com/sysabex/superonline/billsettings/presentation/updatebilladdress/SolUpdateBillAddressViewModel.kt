/*
 * Drives a cascading bill-address form in which the user picks a city, then a county, quarter,
 * street, building and apartment. Each pick fetches the next level's options from the bill
 * settings repository and resets the level directly below. All screen data lives in one
 * UpdateBillingAddressScreenUiState held in a MutableStateFlow, and every method replaces it
 * through update with a copied instance. On creation the city list and the CMS labels load in
 * parallel, and then the loading flag clears and the current address passed through
 * SavedStateHandle appears. Every selection and custom-text edit rechecks whether saving is
 * allowed; a save click opens a confirmation popup with a built summary, and confirming turns the
 * selections and cached response lists into an UpdateBillAddressRequestDto.
 */
package com.sysabex.superonline.billsettings.presentation.updatebilladdress

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.network.ResponseState
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.superonline.billsettings.data.model.request.UpdateBillAddressRequestDto
import com.sysabex.superonline.billsettings.domain.repository.BillSettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Built through injection; the saved state handle supplies the encoded current address, while the
 * bill settings repository serves both the address lookup flows and the final update call.
 */
class SolUpdateBillAddressViewModel @Inject constructor(
    private val cmsHelper: CmsHelper,
    val repository: BillSettingsRepository,
    private val pageManagerRepository: PageManagerRepository,
    private val savedStateHandle: SavedStateHandle,

) : BaseViewModel() {
    /**
     * Only writable source of screen state; each change goes through update with copy, so
     * collectors of uiState receive a new instance rather than a mutated one.
     */
    internal val _uiState = MutableStateFlow(
        UpdateBillingAddressScreenUiState()
    )
    /**
     * Read-only view for the screen; reads inside this class also go through it to get the latest
     * snapshot.
     */
    val uiState = _uiState.asStateFlow()

    /**
     * URL-encoded text of the current address stored under the billcurrentaddress key; it is null
     * when the key is absent and is decoded once, in init.
     */
    private var currentAddress: String? = savedStateHandle["billcurrentaddress"]

    /**
     * Summary text from the most recent save click, overwritten on every call to
     * onSaveButtonClicked.
     */
    private var newAddressString = ""

    init {
        // The outer coroutine completes only after both child launches finish, so the completion
        // handler below runs once the city list and the CMS labels have both been processed.
        viewModelScope.launch {
            // Both loaders run concurrently as children; neither waits for the other, and either
            // may update the state first.
            launch { getCityList() }
            launch { setPageData() }
        }.invokeOnCompletion {
            // A completion handler runs when the job ends in any way, including cancellation or
            // failure, so the loading flag is cleared and the current address shown even if a
            // loader did not succeed; a null decode falls back to empty text.
            _uiState.update {
                it.copy(
                    isLoading = false,
                    currentAddressText = Uri.decode(currentAddress) ?: ""
                )
            }
        }
    }

    /**
     * Sends the confirmed address after onSaveButtonClicked has shown the confirmation popup;
     * every field is read from the state snapshot current when the coroutine runs.
     */
    fun updateBillAddress(billingAccountId: String) {
        // Turns the spinner on and closes the confirmation dialog before the request, so the popup
        // disappears while the call is pending.
        _uiState.update { it.copy(isLoading = true, showChangeAddressPopup = false) }
        viewModelScope.launch {
            // Selected spinner items carry only a title and a type, so the numeric auto ids, post
            // code and UAVT codes are found by matching the selected type against the raw response
            // lists cached as each level loaded. A miss yields null, or an empty post code, and an
            // autoId such as 34 becomes the number 34 while non-numeric text becomes null.
            val requestDto = UpdateBillAddressRequestDto(
                billingAccountId = billingAccountId,
                cityId = uiState.value.selectedCity?.type.toString(),
                cityAutoId = uiState.value.responseCityList.find { it.cityId == uiState.value.selectedCity?.type }?.autoId?.toIntOrNull(),
                districtId = uiState.value.selectedCounty?.type.toString(),
                districtAutoId = uiState.value.responseCountyList.find { it.districtId == uiState.value.selectedCounty?.type }?.autoId?.toIntOrNull(),
                streetName = uiState.value.selectedStreet?.title.toString(),
                streetRefId = uiState.value.selectedStreet?.type.toString(),
                postCode = uiState.value.responseQuarterList.find { it.quarterId == uiState.value.selectedQuarter?.type }?.postCode
                    ?: "",
                lat = uiState.value.selectedLatitude,
                lon = uiState.value.selectedLongitude,
                quarterRefId = uiState.value.selectedQuarter?.type.toString(),
                quarterRefName = uiState.value.selectedQuarter?.title ?: "",
                buildingDoorNo = uiState.value.selectedBuilding?.title.toString(),
                buildingDoorRefId = if (uiState.value.selectedBuilding?.type == "Other") {
                    "Other"
                } else {
                    // For a regular building the door ref id is the spinner type, the building
                    // adminId; in the Other case above the literal marker is sent and the typed
                    // number goes into buildingDoorNoOther.
                    uiState.value.selectedBuilding?.type.toString()
                },
                buildingDoorNoOther = if (uiState.value.selectedBuilding?.type == "Other") uiState.value.customBuildingNoInputState.value else null,
                buildingUavt = uiState.value.responseBuildingList.find {
                    // The building UAVT code comes from the building entry whose adminId matches
                    // the selected building; an Other building has no matching entry, so it is
                    // null.
                    it.adminId == uiState.value.selectedBuilding?.type
                }?.uavtCode,
                nationalAddressId = uiState.value.responseApartmentList.find {
                    // The national address id comes from the matching apartment entry; it is null
                    // when no apartment is selected or the apartment is Other.
                    it.adminId == uiState.value.selectedApartment?.type
                }?.bbkUAVT,
                flatNo = if (uiState.value.selectedApartment?.type == "Other") {
                    // Flat number precedence: an Other apartment uses the typed text; otherwise an
                    // Other building, which hides the apartment dropdown, also uses the typed
                    // text; otherwise the apartment title is used. For example, building Other
                    // with typed apartment 7 sends 7.
                    uiState.value.customApartmentNoInputState.value
                } else if (uiState.value.selectedBuilding?.type == "Other") {
                    uiState.value.customApartmentNoInputState.value
                } else {
                    uiState.value.selectedApartment?.title.toString()
                },
                coordinateSource = uiState.value.selectedCoordinateSource
            )
            // Success clears loading and raises the navigation flag for the screen; a failure
            // passes its message to the error popup, which also clears loading.
            repository.updateBillAddress(requestDto).onSuccess { result ->
                _uiState.update { it.copy(isLoading = false, shouldNavigateToSuccessScreen = true) }
            }
                .onFailure { cause -> showErrorPopup(cause.message) }
        }
    }

    /**
     * Suspends for the whole city flow, which lets init wait for it. Unlike the deeper levels, a
     * successful but empty city list shows the generic error instead of leaving an empty list.
     */
    internal suspend fun getCityList() {
        repository.getCityList().collect { responseState ->
            when (responseState) {
                is ResponseState.Success -> {
                    if (responseState.data?.cityList.orEmpty().isNotEmpty()) {
                        // Keeps the raw DTO list for later id lookups, plus a spinner list whose
                        // type is the cityId, which selectItem passes on to fetch districts.
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                responseCityList = responseState.data?.cityList.orEmpty(),
                                cityList = responseState.data?.cityList.orEmpty().map { value ->
                                    TSpinnerItem(
                                        title = value.cityName ?: "", type = value.cityId
                                    )
                                }
                            )
                        }
                    } else {
                        // No message is passed, so the CMS error description is shown.
                        showErrorPopup()
                    }
                }

                is ResponseState.Error -> showErrorPopup(responseState.errorMessage)
                is ResponseState.Loading -> {}
            }
        }
    }


    /**
     * Launches its own coroutine, so each call starts an independent collection and results are
     * applied in the order they arrive.
     */
    private fun getCountyList(cityId: String?) {
        viewModelScope.launch {
            // A null city id is sent as an empty string; a successful response with no districts
            // leaves the county list empty, and setDropdownState then refuses to open that
            // dropdown.
            repository.getDistrictList(cityId ?: "").collect { responseState ->
                when (responseState) {
                    is ResponseState.Success -> {
                        // The spinner type is the districtId, while quarters are fetched by the
                        // district's refAdminId, so the raw list is kept for that lookup.
                        _uiState.update {
                            it.copy(
                                responseCountyList = responseState.data?.districtList.orEmpty(),
                                countyList = responseState.data?.districtList.orEmpty().map { value ->
                                    TSpinnerItem(
                                        title = value.districtName ?: "", type = value.districtId
                                    )
                                }
                            )
                        }
                    }

                    is ResponseState.Error -> showErrorPopup(responseState.errorMessage)
                    is ResponseState.Loading -> {}
                }
            }
        }
    }


    /**
     * Receives the district refAdminId rather than the spinner value; null becomes an empty
     * string.
     */
    private fun getQuartersList(districtRefId: String?) {
        viewModelScope.launch {
            repository.getQuartersList(districtRefId ?: "")
                .collect { responseState ->
                    when (responseState) {
                        is ResponseState.Success -> {
                            // The spinner type is the quarterId, which is also the key for finding
                            // the quarter's coordinates and post code later.
                            _uiState.update {
                                it.copy(
                                    responseQuarterList = responseState.data?.quarterList.orEmpty(),
                                    quarterList = responseState.data?.quarterList.orEmpty().map { value ->
                                        TSpinnerItem(
                                            title = value.quarterName ?: "", type = value.quarterId
                                        )
                                    }
                                )
                            }
                        }

                        is ResponseState.Error -> showErrorPopup(responseState.errorMessage)
                        is ResponseState.Loading -> {}
                    }
                }
        }
    }


    /**
     * Expects the quarterId from the selected quarter item.
     */
    private fun getStreetsList(quarterId: String?) {
        viewModelScope.launch {
            repository.getStreetsList(quarterId ?: "")
                .collect { responseState ->
                    when (responseState) {
                        is ResponseState.Success -> {
                            // The spinner title is the street name and the type its adminId, the
                            // key for buildings and for street coordinates.
                            _uiState.update {
                                it.copy(
                                    responseStreetList = responseState.data?.streetResponseList.orEmpty(),
                                    streetList = responseState.data?.streetResponseList.orEmpty().map { value ->
                                        TSpinnerItem(
                                            title = value.name ?: "", type = value.adminId
                                        )
                                    }
                                )
                            }
                        }

                        is ResponseState.Error -> showErrorPopup(responseState.errorMessage)
                        is ResponseState.Loading -> {}
                    }
                }
        }
    }

    /**
     * Expects the street adminId.
     */
    private fun getBuildingsList(streetId: String?) {
        viewModelScope.launch {
            repository.getBuildingsList(streetId ?: "")
                .collect { responseState ->
                    when (responseState) {
                        is ResponseState.Success -> {
                            // Building spinners show the number and carry the adminId; an item
                            // whose type is the text Other triggers the free-text building path in
                            // selectItem.
                            _uiState.update {
                                it.copy(
                                    responseBuildingList = responseState.data?.buildingResponseList.orEmpty(),
                                    buildingList = responseState.data?.buildingResponseList.orEmpty().map { value ->
                                        TSpinnerItem(
                                            title = value.number ?: "", type = value.adminId
                                        )
                                    }
                                )
                            }
                        }

                        is ResponseState.Error -> showErrorPopup(responseState.errorMessage)
                        is ResponseState.Loading -> {}
                    }
                }
        }
    }

    /**
     * Called only for a building that is not Other, with that building's adminId.
     */
    private fun getApartmentsList(buildingId: String?) {
        viewModelScope.launch {
            repository.getApartmentsList(buildingId ?: "")
                .collect { responseState ->
                    when (responseState) {
                        is ResponseState.Success -> {
                            // Apartment entries arrive in a field also named buildingResponseList;
                            // the spinner title is the apartment number and the type its adminId.
                            _uiState.update {
                                it.copy(
                                    responseApartmentList = responseState.data?.buildingResponseList.orEmpty(),
                                    apartmentList = responseState.data?.buildingResponseList.orEmpty().map { value ->
                                        TSpinnerItem(
                                            title = value.no ?: "", type = value.adminId
                                        )
                                    }
                                )
                            }
                        }

                        is ResponseState.Error -> showErrorPopup(responseState.errorMessage)
                        is ResponseState.Loading -> {}
                    }
                }
        }
    }

    /**
     * Opens or closes one dropdown, but only when that level already has options, so a tap before
     * its list arrives, or after an empty result, does nothing; other input types are ignored.
     */
    fun setDropdownState(
        type: AddressEditingInputType,
        dropdownVisibility: Boolean
    ) {
        when (type) {
            AddressEditingInputType.CITY -> {
                if (uiState.value.cityList.isNotEmpty()) {
                    _uiState.update { uiState.value.copy(cityDropdownExpanded = dropdownVisibility) }
                }
            }

            AddressEditingInputType.COUNTY -> {
                if (uiState.value.countyList.isNotEmpty()) {
                    _uiState.update { uiState.value.copy(countyDropdownExpanded = dropdownVisibility) }
                }
            }

            AddressEditingInputType.QUARTER -> {
                if (uiState.value.quarterList.isNotEmpty()) {
                    _uiState.update { uiState.value.copy(quarterDropdownExpanded = dropdownVisibility) }
                }
            }

            AddressEditingInputType.STREET -> {
                if (uiState.value.streetList.isNotEmpty()) {
                    _uiState.update { uiState.value.copy(streetDropdownExpanded = dropdownVisibility) }
                }
            }

            AddressEditingInputType.BUILDING -> {
                if (uiState.value.buildingList.isNotEmpty()) {
                    _uiState.update { uiState.value.copy(buildingDropdownExpanded = dropdownVisibility) }
                }
            }

            AddressEditingInputType.APARTMENT -> {
                if (uiState.value.apartmentList.isNotEmpty()) {
                    _uiState.update { uiState.value.copy(apartmentDropdownExpanded = dropdownVisibility) }
                }
            }

            else -> {}
        }
    }

    /**
     * Applies a pick at one cascade level: it stores the pick, marks the field FILLED, closes its
     * dropdown, clears the selection directly below and resets it to IDLE, then starts loading
     * that lower level's options.
     */
    fun selectItem(item: TSpinnerItem, type: AddressEditingInputType) {

        when (type) {
            AddressEditingInputType.CITY -> {
                _uiState.update {
                    it.copy(
                        selectedCity = item,
                        cityTInputContainerState = TInputContainerState.FILLED,
                        cityDropdownExpanded = false,
                        selectedCounty = null,
                        countyTInputContainerState = TInputContainerState.IDLE
                    )
                }
                // The cast is needed because the spinner type is untyped; a non-string type
                // becomes null and is sent as an empty id.
                getCountyList(item.type as? String)
            }

            AddressEditingInputType.COUNTY -> {
                _uiState.update {
                    it.copy(
                        selectedCounty = item,
                        countyTInputContainerState = TInputContainerState.FILLED,
                        countyDropdownExpanded = false,
                        selectedQuarter = null,
                        quarterTInputContainerState = TInputContainerState.IDLE
                    )
                }
                // Quarters are keyed by the district's refAdminId, found by matching the picked
                // districtId in the cached county response.
                val selectedCountyRefAdminId =
                    uiState.value.responseCountyList.firstOrNull { it.districtId == item.type as? String }?.refAdminId
                getQuartersList(selectedCountyRefAdminId)
            }

            AddressEditingInputType.QUARTER -> {
                _uiState.update {

                    it.copy(
                        selectedQuarter = item,
                        quarterTInputContainerState = TInputContainerState.FILLED,
                        selectedStreet = null,
                        streetTInputContainerState = TInputContainerState.IDLE,
                        quarterDropdownExpanded = false,
                    )
                }
                // Coordinates are refined while drilling down: the quarter sets them, then street
                // and building overwrite them, each only when both values are present. For
                // example, a street with lat but no lon leaves the quarter's values and the
                // QUARTER source in place.
                setSelectedCoordinates(
                    latitude = uiState.value.responseQuarterList.firstOrNull { it.quarterId == item.type }?.lat,
                    longitude = uiState.value.responseQuarterList.firstOrNull { it.quarterId == item.type }?.lon,
                    coordinateSource = "QUARTER"
                )
                // Streets are requested by the quarterId held in the spinner type.
                getStreetsList(item.type as? String)
            }

            AddressEditingInputType.STREET -> {
                _uiState.update {
                    it.copy(
                        selectedStreet = item,
                        streetTInputContainerState = TInputContainerState.FILLED,
                        selectedBuilding = null,
                        isShowCustomBuildingNoTInputContainer = false,
                        customBuildingNoInputState = mutableStateOf(""),
                        buildingNoTInputContainerState = TInputContainerState.IDLE,
                        customBuildingNoTInputContainerState = TInputContainerState.IDLE,
                        streetDropdownExpanded = false
                    )
                }
                // Street coordinates replace the quarter's under the same both-present rule.
                setSelectedCoordinates(
                    latitude = uiState.value.responseStreetList.firstOrNull { it.adminId == item.type }?.lat,
                    longitude = uiState.value.responseStreetList.firstOrNull { it.adminId == item.type }?.lon,
                    coordinateSource = "STREET"
                )
                getBuildingsList(item.type as? String)
            }

            AddressEditingInputType.BUILDING -> {
                // Computed once so that the state copy and the fetch decision below agree.
                val selectedBuildingIsOther = item.type.isOtherType
                // An Other building switches the form to two free-text inputs, building and
                // apartment, and hides the apartment dropdown; both custom texts are cleared on
                // every building pick.
                _uiState.update {
                    it.copy(
                        selectedBuilding = item,
                        isShowCustomApartmentNoTInputContainer = selectedBuildingIsOther,
                        customBuildingNoInputState = mutableStateOf(""),
                        buildingNoTInputContainerState = TInputContainerState.FILLED,
                        customBuildingNoTInputContainerState = TInputContainerState.IDLE,
                        apartmentNoTInputContainerState = TInputContainerState.IDLE,
                        selectedApartment = null,
                        isShowCustomBuildingNoTInputContainer = selectedBuildingIsOther,
                        isShowApartmentNoDropdown = !selectedBuildingIsOther,
                        customApartmentNoInputState = mutableStateOf(""),
                        customApartmentNoTInputContainerState = TInputContainerState.IDLE,
                        buildingDropdownExpanded = false
                    )
                }
                setSelectedCoordinates(
                    latitude = uiState.value.responseBuildingList.firstOrNull { it.adminId == item.type }?.lat,
                    longitude = uiState.value.responseBuildingList.firstOrNull { it.adminId == item.type }?.lon,
                    coordinateSource = "BUILDING"
                )
                // No apartment lookup for Other, since the apartment is then typed by hand.
                if (!selectedBuildingIsOther) getApartmentsList(item.type as? String)
            }

            AddressEditingInputType.APARTMENT -> {
                // Picking an Other apartment reveals the custom apartment input; a regular pick
                // hides it but leaves any typed text in the state.
                _uiState.update {
                    it.copy(
                        selectedApartment = item,
                        isShowCustomApartmentNoTInputContainer = item.type.isOtherType,
                        apartmentNoTInputContainerState = TInputContainerState.FILLED,
                        apartmentDropdownExpanded = false
                    )
                }
            }

            else -> {}
        }
        // Runs after every branch, including ignored types, so the button state matches the new
        // selection.
        checkSaveButtonState()
    }

    /**
     * Compares the text form so any type works; a null type renders as null and is never Other.
     */
    private val Any?.isOtherType get() = this.toString() == "Other"


    /**
     * Both values must be non-empty or nothing changes, which keeps the last complete coordinates
     * and their source.
     */
    private fun setSelectedCoordinates(
        latitude: String?,
        longitude: String?,
        coordinateSource: String
    ) {
        if (latitude.isNullOrEmpty() || longitude.isNullOrEmpty()) return
        _uiState.update {
            it.copy(
                selectedLatitude = latitude ?: "",
                selectedLongitude = longitude ?: "",
                selectedCoordinateSource = coordinateSource
            )
        }
    }

    /**
     * Stores the result of isSaveButtonEnabled in the state; it must be called after any change
     * that affects the selections or the custom texts.
     */
    fun checkSaveButtonState() {
        _uiState.update {
            it.copy(
                bottomButtonEnabled = isSaveButtonEnabled()
            )
        }
    }

    /**
     * City, county, quarter and street must all be picked. With an Other building, both custom
     * texts must be non-blank after trimming; otherwise a building must be picked and either an
     * apartment picked or custom apartment text entered. For example, building 12 picked with no
     * apartment and blank custom text gives false.
     */
    private fun isSaveButtonEnabled(): Boolean {
        return uiState.value.run {
            val isBuildingInputSelected = if (selectedBuilding?.type.isOtherType) {
                customBuildingNoInputState.value.trim().isNotEmpty()
            } else {
                selectedBuilding != null
            }
            val isApartmentInputSelected = if (selectedBuilding?.type.isOtherType) {
                customApartmentNoInputState.value.trim().isNotEmpty()
            } else {
                selectedApartment != null || customApartmentNoInputState.value.trim().isNotEmpty()
            }
            selectedCity != null && selectedCounty != null && selectedQuarter != null && selectedStreet != null && isBuildingInputSelected && isApartmentInputSelected
        }

    }

    fun onSaveButtonClicked() {
        newAddressString = buildAddressString()
        _uiState.update { it.copy(showChangeAddressPopup = true, changeAddressPopupDescription = it.changeAddressPopupDescriptionCms.replace("@address",newAddressString)) }
    }

    /**
     * Produces city/county-quarter, street, No:building, D:apartment, as in A/B-C, D, No:12, D:3.
     * An Other building uses the typed number; for the apartment, an Other pick or no pick at all
     * uses the typed text, which covers the Other-building path where the dropdown is hidden.
     */
    private fun buildAddressString(): String {
        val buildingNo = uiState.value.run {
            if (selectedBuilding?.type.isOtherType) {
                customBuildingNoInputState.value
            } else {
                selectedBuilding?.title
            }
        }
        val apartmentNo = uiState.value.run {
            if (selectedApartment?.type.isOtherType) {
                customApartmentNoInputState.value
            } else {
                selectedApartment?.title ?: customApartmentNoInputState.value
            }
        }
        return uiState.value.run {
            "${selectedCity?.title}/${selectedCounty?.title}-${selectedQuarter?.title}, ${selectedStreet?.title}, No:${buildingNo}, D:${apartmentNo}"
        }
    }

    /**
     * Only switches the container to editing; the text itself changes through the value-change
     * handlers.
     */
    fun onCustomBuildingNoInputContainerClick() {
        _uiState.update { it.copy(customBuildingNoTInputContainerState = TInputContainerState.EDITABLE) }
    }

    /**
     * Only switches the container to editing; the text changes through
     * onCustomApartmentNoInputValueChange.
     */
    fun onCustomApartmentNoInputContainerClick() {
        _uiState.update { it.copy(customApartmentNoTInputContainerState = TInputContainerState.EDITABLE) }
    }

    /**
     * Wrapping the text in a new state holder makes the copied state unequal to the old one, so
     * the flow emits; the custom apartment field's look is also synced to whether it already holds
     * text.
     */
    fun onCustomBuildingNoInputValueChange(buildingNoInput: String) {
        _uiState.update { it.copy(
            customBuildingNoInputState = mutableStateOf(buildingNoInput),
            customApartmentNoTInputContainerState = if (it.customApartmentNoInputState.value.isEmpty()) TInputContainerState.IDLE else TInputContainerState.FILLED,
        ) }
        checkSaveButtonState()
    }

    /**
     * Uses the same new-holder approach; the save button is rechecked because an Other building or
     * a missing apartment pick depends on this text.
     */
    fun onCustomApartmentNoInputValueChange(apartmentNoInput: String) {
        _uiState.update { it.copy(customApartmentNoInputState = mutableStateOf(apartmentNoInput)) }
        checkSaveButtonState()
    }

    /**
     * Shared failure path that also stops the spinner; a null message falls back to the CMS
     * description, which holds the state's default until setPageData has run.
     */
    internal fun showErrorPopup(errorMessage: String? = null) {
        _uiState.update {
            it.copy(
                showErrorDialog = true,
                isLoading = false,
                errorDialogDesc = errorMessage ?: it.cmsErrorMessage
            )
        }
    }


    /**
     * Closes the error and confirmation popups together.
     */
    fun onDismissPopupRequest() {
        _uiState.update { it.copy(showErrorDialog = false, showChangeAddressPopup = false) }
    }

    // CMS DATA -------------------------------------------------------------------------------------------------------------------------------------------------------------------------

    internal suspend fun setPageData() {
        // Loads the billing CMS page; when it is null, every label keeps its default from the
        // state class.
        val pageData =
            pageManagerRepository.getPageManager(PageManager.NativeSolBillingPageManager.pageManager)

        pageData?.let { data ->
            _uiState.update {
                // Each label is looked up by key; changeAddressPopupDescriptionCms is kept as a
                // template whose @address placeholder onSaveButtonClicked fills, and
                // cmsErrorMessage is the fallback text for showErrorPopup.
                it.copy(
                    topBarTitle = getLabel(data, "billingsettings.updatebillingaddress.title"),
                    currentAddressTitle = getLabel(data, "billsettings.currentbilladdress.title"),
                    cityTitle = getLabel(data,"billsettings.billaddress.city.label"),
                    countyTitle = getLabel(data,"billsettings.billaddress.district.label"),
                    quarterTitle = getLabel(data,"billsettings.billaddress.neighborhood.label"),
                    streetTitle = getLabel(data,"billsettings.billaddress.street.label"),
                    buildingTitle = getLabel(data,"billsettings.billaddress.building.label"),
                    apartmentTitle = getLabel(data,"sol.transfer.address.apartment.label"),
                    saveButtonText = getLabel(data,"billsettings.billaddress.update.button"),
                    changeAddressPopupTitle = getLabel(data,"billsettings.approve.popup.title"),
                    changeAddressPopupDescriptionCms = getLabel(data,"billsettings.billaddress.approve.popup.description"),
                    changeAddressPopupPositiveButtonText = getLabel(data,"billsettings.approve.popup.approve.button"),
                    changeAddressPopupNegativeButtonText = getLabel(data,"billsettings.approve.popup.cancel.button"),
                    errorDialogTitle = getLabel(data,"billsettings.warning.popup.title"),
                    cmsErrorMessage = getLabel(data,"billsettings.warning.popup.description"),
                    errorDialogButtonText = getLabel(data,"billsettings.warning.popup.button")
                )
            }
        }
    }

    companion object
}
