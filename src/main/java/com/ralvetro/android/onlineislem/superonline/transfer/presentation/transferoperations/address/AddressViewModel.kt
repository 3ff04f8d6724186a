/*
 * Runs a cascading address picker in which city, district, quarter, street, building and apartment
 * are chosen in turn, and each choice fetches the options for the next level. On creation it fills
 * labels from CmsHelper and the stepper from TransferOperationsStateHolder, then requests the city
 * list. Every change lands in one AddressUiState held by a MutableStateFlow. Repository calls
 * return ResponseState flows whose Loading, Success and Error cases are mapped onto the loading
 * flag, option lists, input-container states and error-dialog fields. Selections reach the state
 * holder only when getSelectedAddressInput is called.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.address

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.address.AddressInputType
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.address.SelectedAddressInputs
import com.ralvetro.android.onlineislem.superonline.transfer.domain.repository.SolTransferRepository
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.address.GetAddressInfoUseCase
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.SolTransferScreens
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.OperationsScreenType
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.TransferOperationsStateHolder
import com.ralvetro.data.network.ResponseState
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Dependencies come through constructor injection: the repository supplies one ResponseState flow
 * per address level, GetAddressInfoUseCase turns each payload into spinner entries, the state
 * holder supplies stepper nodes and receives the final selections, and CmsHelper resolves all
 * display text.
 */
class AddressViewModel @Inject constructor(
    private val solTransferRepository: SolTransferRepository,
    private val operationsStateHolder: TransferOperationsStateHolder,
    private val getAddressInfo: GetAddressInfoUseCase,
    private val cmsHelper: CmsHelper
) : ViewModel() {

    /**
     * All writes go through update on this flow. Only the read-only view below is exposed, so the
     * UI cannot change state except through the internal functions.
     */
    private val _uiState: MutableStateFlow<AddressUiState> = MutableStateFlow(AddressUiState())
    val uiState: StateFlow<AddressUiState> = _uiState.asStateFlow()

    /**
     * Labels and stepper are set synchronously before the city request is launched. A collector
     * can only subscribe after construction, so it already sees the titles while the city list
     * arrives later.
     */
    init {
        setCmsValues()
        getCityList()
    }

    /**
     * Tapping an input only opens its dropdown. setDropdownState ignores the tap while that
     * level's list is empty.
     */
    internal fun onInputContainerClicked(type: AddressInputType) {
        setDropdownState(type, true)
    }

    /**
     * Copies the six current selections into the operations state holder. Any level not yet chosen
     * is passed as null; bottomButtonEnabled is true only when none of them is null.
     */
    internal fun getSelectedAddressInput() {
        operationsStateHolder.updateState(
            selectedAddressInputs = SelectedAddressInputs(
                selectedCity = _uiState.value.selectedCity,
                selectedDistrict = _uiState.value.selectedDistrict,
                selectedQuarter = _uiState.value.selectedQuarter,
                selectedStreet = _uiState.value.selectedStreet,
                selectedBuilding = _uiState.value.selectedBuildingNo,
                selectedApartmentNo = _uiState.value.selectedApartmentNo,
            )
        )
    }

    /**
     * Closes the error dialog and also clears isCityError, which only a failed city request sets.
     */
    internal fun dismissDialog() {
        _uiState.update {
            it.copy(
                showErrorDialog = false,
                isCityError = false,
            )
        }
    }

    /**
     * Dispatches by level, then recomputes the save button. Each handler updates state
     * synchronously before its fetch coroutine starts, so checkSaveButtonState sees the new
     * selection and the nulls it cleared. Types outside the six levels change nothing, but the
     * recheck still runs.
     */
    internal fun selectItem(item: TSpinnerItem, type: AddressInputType) {
        when (type) {
            AddressInputType.CITY -> handleCitySelection(item)
            AddressInputType.DISTRICT -> handleDistrictSelection(item)
            AddressInputType.QUARTER -> handleQuarterSelection(item)
            AddressInputType.STREET -> handleStreetSelection(item)
            AddressInputType.BUILDING -> handleBuildingSelection(item)
            AddressInputType.APARTMENT -> handleApartmentSelection(item)
            else -> Unit
        }
        checkSaveButtonState()
    }

    // Selecting a level clears the selections below it and deactivates their inputs.
    private fun handleCitySelection(selectedItem: TSpinnerItem) {
        // City and apartment store the tapped item itself, while the middle levels store the
        // matching entry from their list. District is set to IDLE here, and every deeper level is
        // set to IDLE_INACTIVE.
        _uiState.update {
            it.copy(
                selectedCity = selectedItem,
                cityTInputContainerState = TInputContainerState.FILLED,
                cityDropdownExpanded = false,
                selectedDistrict = null,
                districtTInputContainerState = TInputContainerState.IDLE,
                selectedQuarter = null,
                quarterTInputContainerState = TInputContainerState.IDLE_INACTIVE,
                selectedStreet = null,
                streetTInputContainerState = TInputContainerState.IDLE_INACTIVE,
                buildingNoTInputContainerState = TInputContainerState.IDLE_INACTIVE,
                selectedBuildingNo = null,
                apartmentNoTInputContainerState = TInputContainerState.IDLE_INACTIVE,
                selectedApartmentNo = null,
            )
        }
        // The item's type, turned into a string, is the id for the district request, and a null
        // type sends an empty string. Example: a city item whose type is 34 requests districts for
        // "34".
        getDistrictList(selectedItem.type?.toString().orEmpty())
    }

    private fun handleDistrictSelection(selectedItem: TSpinnerItem) {
        _uiState.update {
            // find compares whole TSpinnerItem values with ==. If the tapped item is not in
            // districtList, the selection becomes null and the save button stays disabled.
            it.copy(
                selectedDistrict = it.districtList.find { item -> item.spinnerItem == selectedItem },
                districtTInputContainerState = TInputContainerState.FILLED,
                districtDropdownExpanded = false,
                selectedQuarter = null,
                selectedStreet = null,
                streetTInputContainerState = TInputContainerState.IDLE_INACTIVE,
                buildingNoTInputContainerState = TInputContainerState.IDLE_INACTIVE,
                selectedBuildingNo = null,
                apartmentNoTInputContainerState = TInputContainerState.IDLE_INACTIVE,
                selectedApartmentNo = null,
            )
        }
        // Passes the district item's type, or an empty string when it is null, as the quarter
        // request id.
        getQuarterList(selectedItem.type?.toString().orEmpty())
    }

    private fun handleQuarterSelection(selectedItem: TSpinnerItem) {
        _uiState.update {
            // Street is cleared here, but its container state is left to getStreetList, which sets
            // IDLE on success or IDLE_INACTIVE on failure.
            it.copy(
                selectedQuarter = it.quarterList.find { item -> item.spinnerItem == selectedItem },
                quarterTInputContainerState = TInputContainerState.FILLED,
                quarterDropdownExpanded = false,
                selectedStreet = null,
                buildingNoTInputContainerState = TInputContainerState.IDLE_INACTIVE,
                selectedBuildingNo = null,
                apartmentNoTInputContainerState = TInputContainerState.IDLE_INACTIVE,
                selectedApartmentNo = null,
            )
        }
        // The quarter item's type, turned into a string, keys the street request.
        getStreetList(selectedItem.type?.toString().orEmpty())
    }

    private fun handleStreetSelection(selectedItem: TSpinnerItem) {
        _uiState.update {
            // Only building and apartment sit below street, so their selections are cleared. The
            // building container state is set later by getBuildingList.
            it.copy(
                selectedStreet = it.streetList.find { item -> item.spinnerItem == selectedItem },
                streetTInputContainerState = TInputContainerState.FILLED,
                streetDropdownExpanded = false,
                selectedBuildingNo = null,
                apartmentNoTInputContainerState = TInputContainerState.IDLE_INACTIVE,
                selectedApartmentNo = null,
            )
        }
        // The street item's type, turned into a string, keys the building request.
        getBuildingList(selectedItem.type?.toString().orEmpty())
    }

    private fun handleBuildingSelection(selectedItem: TSpinnerItem) {
        _uiState.update {
            // Apartment is the only level below building, so it alone is cleared. Its container
            // state is set later by getApartmentList.
            it.copy(
                selectedBuildingNo = it.buildingList.find { item -> item.spinnerItem == selectedItem },
                buildingNoTInputContainerState = TInputContainerState.FILLED,
                buildingNoDropdownExpanded = false,
                selectedApartmentNo = null,
            )
        }
        // The building item's type, turned into a string, keys the apartment request.
        getApartmentList(selectedItem.type?.toString().orEmpty())
    }

    private fun handleApartmentSelection(selectedItem: TSpinnerItem) {
        // Apartment is the last level, so nothing below it is cleared and no request follows. The
        // save button check in selectItem is what can now become true.
        _uiState.update {
            it.copy(
                selectedApartmentNo = selectedItem,
                apartmentNoTInputContainerState = TInputContainerState.FILLED,
                apartmentNoDropdownExpanded = false,
            )
        }
    }

    /**
     * Shows or hides one level's dropdown. When that level's list is empty it returns early, so
     * neither opening nor closing happens. Mapping to spinnerItem keeps the size, so each check
     * only asks whether that level's list is empty.
     */
    internal fun setDropdownState(type: AddressInputType, dropdownVisibility: Boolean) {
        val state = _uiState.value
        when (type) {
            AddressInputType.CITY -> {
                // Until a successful city fetch fills cityList, taps on the city input are
                // ignored.
                if (_uiState.value.cityList.isEmpty()) return
                _uiState.update { state.copy(cityDropdownExpanded = dropdownVisibility) }
            }

            AddressInputType.DISTRICT -> {
                if (state.districtList.map { it.spinnerItem }.isEmpty()) return
                _uiState.update { state.copy(districtDropdownExpanded = dropdownVisibility) }
            }

            AddressInputType.QUARTER -> {
                if (state.quarterList.map { it.spinnerItem }.isEmpty()) return
                _uiState.update { state.copy(quarterDropdownExpanded = dropdownVisibility) }
            }

            AddressInputType.STREET -> {
                if (state.streetList.map { it.spinnerItem }.isEmpty()) return
                _uiState.update { state.copy(streetDropdownExpanded = dropdownVisibility) }
            }

            AddressInputType.BUILDING -> {
                if (uiState.value.buildingList.map { it.spinnerItem }.isEmpty()) return
                _uiState.update { state.copy(buildingNoDropdownExpanded = dropdownVisibility) }
            }

            AddressInputType.APARTMENT -> {
                if (state.apartmentList.isEmpty()) return
                _uiState.update { state.copy(apartmentNoDropdownExpanded = dropdownVisibility) }
            }

            else -> Unit
        }
    }

    /**
     * The button is enabled only when all six selections are non-null. Example: with a full
     * address, choosing another city nulls district through apartment, so the result becomes false
     * until each level is chosen again.
     */
    private fun checkSaveButtonState() {
        val isAllInputsSelected = _uiState.value.let {
            it.selectedCity != null &&
                    it.selectedQuarter != null &&
                    it.selectedDistrict != null &&
                    it.selectedStreet != null &&
                    it.selectedApartmentNo != null &&
                    it.selectedBuildingNo != null
        }
        // The flag is recomputed after every selection, so it can also go from true back to false.
        _uiState.update {
            it.copy(bottomButtonEnabled = isAllInputsSelected)
        }
    }

    /**
     * Called only from init, so labels are resolved once. The two state-holder calls run first so
     * that the state read next already holds the built stepper nodes with ADDRESS selected.
     */
    private fun setCmsValues() {
        operationsStateHolder.apply {
            setStepperNodeItems()
            setSelectedNode(OperationsScreenType.ADDRESS)
        }
        val state = operationsStateHolder.state.value
        val stepperNodeItems = state.stepperNodeItems
        val screenType = PageManager.NativeSolTransferPageManager

        // Most labels come from the transfer page manager. The error button text is taken from the
        // general page manager, and a null screen title key is replaced by "" before the lookup.
        _uiState.update { addressUiState ->
            addressUiState.copy(
                stepperNodeItems = stepperNodeItems,
                topBarTitle = cmsHelper.getCmsValueAsString(
                    pm = screenType,
                    key = SolTransferScreens.SolTransferOperationsAddressScreen.title ?: ""
                ),
                errorButtonText = cmsHelper.getCmsValueAsString(
                    pm = PageManager.NativeGeneralPageManager,
                    key = "popup.generalerror.button.text"
                ),
                cityTitle = cmsHelper.getCmsValueAsString(
                    pm = screenType,
                    key = "sol.transfer.address.city.label"
                ),
                districtTitle = cmsHelper.getCmsValueAsString(
                    pm = screenType,
                    key = "sol.transfer.address.district.label"
                ),
                quarterTitle = cmsHelper.getCmsValueAsString(
                    pm = screenType,
                    key = "sol.transfer.address.neighborhood.label"
                ),
                streetTitle = cmsHelper.getCmsValueAsString(
                    pm = PageManager.NativeSolTransferPageManager,
                    key = "sol.transfer.address.street.label"
                ),
                buildingTitle = cmsHelper.getCmsValueAsString(
                    pm = PageManager.NativeSolTransferPageManager,
                    key = "sol.transfer.address.building.label"
                ),
                apartmentTitle = cmsHelper.getCmsValueAsString(
                    pm = PageManager.NativeSolTransferPageManager,
                    key = "sol.transfer.address.apartment.label"
                ),
                bottomButtonText = cmsHelper.getCmsValueAsString(
                    pm = PageManager.NativeSolTransferPageManager,
                    key = "sol.transfer.newaddress.save.button"
                )
            )
        }
    }

    /**
     * The default title is looked up on each call that omits it; the apartment path passes its
     * own. Loading is switched off together with showing the dialog, so a failed request does not
     * leave the indicator on.
     */
    private fun setErrorState(
        errorString: String?,
        errorTitle: String? = cmsHelper.getCmsValueAsString(
            pm = PageManager.NativeGeneralPageManager,
            key = "popup.generalerror.title"
        )
    ) {
        _uiState.update {
            it.copy(
                isLoading = false,
                showErrorDialog = true,
                errorTitle = errorTitle,
                errorMessage = errorString,
            )
        }
    }

    /**
     * Shared by every fetch, so one request finishing can clear the indicator set by another.
     */
    private fun setLoadingState(isLoading: Boolean) {
        _uiState.update {
            it.copy(
                isLoading = isLoading,
            )
        }
    }

    /**
     * Collects until the flow completes. Loading forwards the flag carried by the emission, and
     * Success turns the payload into an immutable spinner list. On Error the dialog is shown and
     * isCityError is set; unlike the deeper levels, no container state changes.
     */
    private fun getCityList() {
        viewModelScope.launch {
            solTransferRepository.getCityList().collect { responseState ->
                when (responseState) {
                    is ResponseState.Loading -> {
                        setLoadingState(responseState.loading)
                    }

                    is ResponseState.Success -> {
                        setLoadingState(false)
                        // toImmutableList gives the UI state a list that cannot be changed after
                        // it is stored.
                        _uiState.update { it.copy(cityList = getAddressInfo.getCityList(responseState.data.cityList).toImmutableList()) }
                    }

                    is ResponseState.Error -> {
                        setErrorState(responseState.errorMessage)
                        _uiState.update { it.copy(isCityError = true) }
                    }
                }
            }
        }
    }

    /**
     * Receives the selected city's type string. On Success the district container becomes IDLE. On
     * Error it becomes IDLE_INACTIVE before the dialog opens.
     */
    private fun getDistrictList(districtId: String) {
        viewModelScope.launch {
            solTransferRepository.getDistrictList(districtId).collect { responseState ->
                when (responseState) {
                    is ResponseState.Loading -> setLoadingState(responseState.loading)
                    is ResponseState.Success -> {
                        setLoadingState(false)
                        // The new list replaces the old one only on Success. On Error the district
                        // list from an earlier fetch stays in state.
                        _uiState.update { it.copy(districtList = getAddressInfo.getDistrictList(responseState.data.districtList).toImmutableList()) }
                        _uiState.update { it.copy(districtTInputContainerState = TInputContainerState.IDLE) }
                    }

                    is ResponseState.Error -> {
                        _uiState.update { it.copy(districtTInputContainerState = TInputContainerState.IDLE_INACTIVE) }
                        setErrorState(responseState.errorMessage)
                    }
                }
            }
        }
    }

    /**
     * Receives the district's type string and follows the same Loading, Success and Error mapping
     * for the quarter level.
     */
    private fun getQuarterList(refAdminId: String) {
        viewModelScope.launch {
            solTransferRepository.getQuarterList(refAdminId).collect { responseState ->
                when (responseState) {
                    is ResponseState.Loading -> {
                        setLoadingState(responseState.loading)
                    }

                    is ResponseState.Success -> {
                        setLoadingState(false)
                        _uiState.update { it.copy(quarterList = getAddressInfo.getQuarterList(responseState.data.quarterList).toImmutableList()) }
                        _uiState.update { it.copy(quarterTInputContainerState = TInputContainerState.IDLE) }
                    }

                    is ResponseState.Error -> {
                        _uiState.update { it.copy(quarterTInputContainerState = TInputContainerState.IDLE_INACTIVE) }
                        setErrorState(responseState.errorMessage)
                    }
                }
            }
        }
    }

    /**
     * Receives the quarter's type string and fills streetList, then sets the street container to
     * IDLE on success or IDLE_INACTIVE on error.
     */
    private fun getStreetList(quarterId: String) {
        viewModelScope.launch {
            solTransferRepository.getStreetList(quarterId).collect { responseState ->
                when (responseState) {
                    is ResponseState.Loading -> {
                        setLoadingState(responseState.loading)
                    }

                    is ResponseState.Success -> {
                        setLoadingState(false)
                        _uiState.update { it.copy(streetList = getAddressInfo.getStreetList(responseState.data.streetList).toImmutableList()) }
                        _uiState.update { it.copy(streetTInputContainerState = TInputContainerState.IDLE) }
                    }

                    is ResponseState.Error -> {
                        _uiState.update { it.copy(streetTInputContainerState = TInputContainerState.IDLE_INACTIVE) }
                        setErrorState(responseState.errorMessage)
                    }
                }
            }
        }
    }

    /**
     * Receives the street's type string and fills buildingList, then sets the building container
     * to IDLE on success or IDLE_INACTIVE on error.
     */
    private fun getBuildingList(streetId: String) {
        viewModelScope.launch {
            solTransferRepository.getBuildingList(streetId).collect { responseState ->
                when (responseState) {
                    is ResponseState.Loading -> {
                        setLoadingState(responseState.loading)
                    }

                    is ResponseState.Success -> {
                        setLoadingState(false)
                        _uiState.update { it.copy(buildingList = getAddressInfo.getBuildingList(responseState.data.buildingList).toImmutableList()) }
                        _uiState.update { it.copy(buildingNoTInputContainerState = TInputContainerState.IDLE) }
                    }

                    is ResponseState.Error -> {
                        _uiState.update { it.copy(buildingNoTInputContainerState = TInputContainerState.IDLE_INACTIVE) }
                        setErrorState(responseState.errorMessage)
                    }
                }
            }
        }
    }

    /**
     * Receives the building's type string. This is the one level where a successful but empty
     * answer is also treated as a failure.
     */
    private fun getApartmentList(buildingId: String) {
        viewModelScope.launch {
            solTransferRepository.getApartmentList(buildingId).collect { responseState ->
                when (responseState) {
                    is ResponseState.Loading -> {
                        setLoadingState(responseState.loading)
                    }

                    is ResponseState.Success -> {
                        setLoadingState(false)
                        // A null apartment list is treated as empty. In that case the dialog shows
                        // the apartment-specific CMS title and message instead of the general
                        // title, and apartmentList in state is not replaced.
                        val apartmentList = responseState.data.apartmentList.orEmpty()
                        if (apartmentList.isEmpty()) {
                            _uiState.update { it.copy(apartmentNoTInputContainerState = TInputContainerState.IDLE_INACTIVE) }
                            setErrorState(
                                errorString = cmsHelper.getCmsValueAsString(
                                    pm = PageManager.NativeSolTransferPageManager,
                                    key = "sol.transfer.address.noapartment.error.message"
                                ),
                                errorTitle = cmsHelper.getCmsValueAsString(
                                    pm = PageManager.NativeSolTransferPageManager,
                                    key = "sol.transfer.address.noapartment.error.title"
                                )
                            )
                        } else {
                            _uiState.update { it.copy(apartmentList = getAddressInfo.getApartmentList(apartmentList).toImmutableList()) }
                            _uiState.update { it.copy(apartmentNoTInputContainerState = TInputContainerState.IDLE) }
                        }
                    }

                    is ResponseState.Error -> {
                        // A transport error uses the general title, so the two apartment failure
                        // cases can be told apart by their dialog text.
                        _uiState.update { it.copy(apartmentNoTInputContainerState = TInputContainerState.IDLE_INACTIVE) }
                        setErrorState(responseState.errorMessage)
                    }
                }
            }
        }
    }
}
