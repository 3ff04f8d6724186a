/*
 * Backs an address form with cascading city, county and district dropdowns, free-text street,
 * building and apartment fields, debounced street completion and a save that creates or updates
 * the address. The constructor reads navigation arguments from SavedStateHandle, prefills the text
 * fields from a JSON address in arg1, loads CMS texts and then fetches the city list. Each list
 * fetch that succeeds auto-selects the entry matching the prefilled address, and selectItem then
 * starts the next level's fetch, so a saved address fills city, county and district in that order.
 * All screen state lives in one MutableStateFlow, but the three text input states are mutated in
 * place rather than replaced by copy. Saving checks the street text, converts the selected ids to
 * numbers, and on success sets a route in the state for the UI to navigate with.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.addressediting

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.databind.ObjectMapper
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.ralvetro.android.onlineislem.ui.superboxFreeze.common.OneButtonDialogInfo
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.request.address.AddressCreateUpdateRequestDto
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.response.switchconfirm.searchaddress.AddressDetailDto
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.model.SwitchType
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.repository.SwitchToPostPaidRepository
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.SwitchHelper
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.SwitchToPostPaidScreens
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.common.Route
import com.ralvetro.core.AddressEditingInputType
import com.ralvetro.core.extension.containsLetter
import com.ralvetro.data.model.request.CityListRequestDto
import com.ralvetro.data.model.request.CountyListRequestDto
import com.ralvetro.data.model.request.DigitalSubscriptionAddressSuggestionRequestDto
import com.ralvetro.data.model.request.DistrictListRequestDto
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

/**
 * Injected ViewModel whose UI reads uiState and calls the public handlers; repository calls return
 * flows of ResponseState that are collected to update that state.
 */
class AddressEditingViewModel @Inject constructor(
    private val switchToPostPaidRepository: SwitchToPostPaidRepository,
    private val cmsCommon: CmsCommon,
    private val savedStateHandle: SavedStateHandle,
    val cmsHelper: CmsHelper,
    switchHelper: SwitchHelper
) :
    ViewModel() {
    /**
     * Parent job of the suggestion scope; typing cancels only its children, while scope.cancel()
     * in onSaveButtonClicked or onCleared cancels the job itself, after which coroutines launched
     * in the scope are cancelled immediately and no more suggestions are fetched.
     */
    private var addressSuggestionJob: CompletableJob = Job()
    /**
     * Separate from viewModelScope so street-suggestion requests can be cancelled per keystroke
     * without touching the list fetches; runs on the IO dispatcher.
     */
    private val scope = CoroutineScope(addressSuggestionJob + Dispatchers.IO)
    /**
     * Kept so that choosing another city cancels a county fetch still in flight before the new one
     * starts.
     */
    private var countyListJob: Job? = null
    private val _uiState = MutableStateFlow(AddressEditingUiState())
    val uiState: StateFlow<AddressEditingUiState> = _uiState.asStateFlow()
    /**
     * Required navigation argument: if arg2 is missing the `!!` throws and the ViewModel cannot be
     * created.
     */
    val changeType: String = savedStateHandle.get<String>("arg2")!!
    /**
     * Read once at construction; later changes in switchHelper are not seen here.
     */
    val switchType: SwitchType? = switchHelper.switchType
    /**
     * Decides where a successful update navigates; a missing arg3 counts as false.
     */
    val hasNavigatedFromSuccessScreen: Boolean = savedStateHandle.get<Boolean>("arg3") ?: false

    /**
     * Order matters: addressDetailDto must be in the state before getCityList runs, because the
     * city, county and district auto-selection compares list ids against it.
     */
    init {
        setCmsValues()
        // The prefilled address arrives as a JSON string in arg1; a missing argument or any parse
        // failure leaves it null so the form starts empty instead of crashing.
        val addressSuggestion: AddressDetailDto? = try {
            if (savedStateHandle.get<String>("arg1") != null) {
                // Jackson readValue with an explicit class, so the JSON must map onto
                // AddressDetailDto or the catch below turns the failure into null.
                ObjectMapper().readValue<AddressDetailDto>(
                    savedStateHandle.get<String>("arg1"),
                    AddressDetailDto::class.java
                )
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
        // apply writes into the existing input-state objects and copy keeps those same references;
        // only non-empty values are written, and the matching container state becomes FILLED,
        // otherwise IDLE. Example: streetName "Ataturk" gives value "Ataturk" and FILLED, while
        // streetName "" leaves the value untouched and IDLE. isAddressExist comes from arg0 and
        // may be null.
        _uiState.updateAndGet {
            it.copy(
                streetInputState = it.streetInputState.apply {
                    addressSuggestion?.streetName?.let { streetName ->
                        if (streetName.isNotEmpty())
                            value = streetName
                    }
                },
                buildingNoInputState = it.buildingNoInputState.apply {
                    addressSuggestion?.buildingNumber?.let { buildingNumber ->
                        if (buildingNumber.isNotEmpty())
                            value = buildingNumber
                    }
                },
                apartmentNoInputState = it.apartmentNoInputState.apply {
                    addressSuggestion?.apartmentNumber?.let { apartmentNumber ->
                        if (apartmentNumber.isNotEmpty())
                            value = apartmentNumber
                    }
                },
                isAddressExist = savedStateHandle.get<Boolean>("arg0"),
                streetTInputContainerState = if (!addressSuggestion?.streetName.isNullOrEmpty())
                    TInputContainerState.FILLED
                else
                    TInputContainerState.IDLE,
                buildingNoTInputContainerState = if (!addressSuggestion?.buildingNumber.isNullOrEmpty())
                    TInputContainerState.FILLED
                else
                    TInputContainerState.IDLE,
                apartmentNoTInputContainerState = if (!addressSuggestion?.apartmentNumber.isNullOrEmpty())
                    TInputContainerState.FILLED
                else
                    TInputContainerState.IDLE,
                addressDetailDto = addressSuggestion
            )
        }
        // Street length limit falls back to 70 when the CMS property is missing; the error label
        // is the text for a street rejected by onSaveButtonClicked.
        _uiState.updateAndGet {
            it.copy(
                topBarTitle = cmsHelper.getCmsValueAsString(
                    PageManager.MyAccountPaymentTypeChangePageManager,
                    PAYMENT_TYPE_CHANGE_NEW_ADDRESS_ADDRESS_INPUT_LABEL
                ),
                streetInputCharacterLimit = cmsHelper.getPropertyValueAsInteger(
                    PageManager.MyAccountPaymentTypeChangePageManager,
                    ADDRESS_STREET_NAME_FIELD_LENGTH,
                    defValue = 70
                ),
                streetNameErrorLabel = cmsHelper.getCmsValueAsString(
                    PageManager.MyAccountPaymentTypeChangePageManager,
                    ADDRESS_STREET_NAME_ONLY_NUMBER_ERROR_LABEL
                ),
            )
        }
        // Fetch runs in viewModelScope; its result drives the whole auto-selection chain.
        getCityList()
    }

    /**
     * The completion flag is read from CMS on each click, and the response limit only when the
     * flag is true, otherwise limit stays null and is sent as null in suggestion requests.
     */
    fun onStreetInputContainerClicked() {
        val completionEnabled =
            cmsHelper.getPropertyValueAsBoolean(
                PageManager.NativeGeneralPageManager,
                ADDRESS_COMPLETION_ENABLED
            )
        _uiState.updateAndGet {
            it.copy(
                addressCompletionIsEnable = completionEnabled,
                addressCompletionLimit = if (completionEnabled == true) {
                    cmsHelper.getPropertyValueAsInteger(
                        PageManager.NativeGeneralPageManager,
                        ADDRESS_COMPLETION_RESPONSE_LIMIT
                    )
                } else
                    null,
                streetTInputContainerState = TInputContainerState.EDITABLE
            )
        }
    }

    /**
     * The typed text is stored on every call, but a suggestion request is only scheduled from two
     * characters on: "A" stores the text and does nothing more, "Ab" schedules a request.
     */
    fun onStreetInputValueChange(streetInput: String) {
        _uiState.value.streetInputState.value = streetInput
        if (streetInput.length > 1) {
            // Cancels the previous keystroke's pending delay or request so only the latest text is
            // looked up; the scope's own job stays active.
            scope.coroutineContext.cancelChildren()
            scope.launch {
                // Hides the old suggestions while the debounce runs so stale entries are not
                // offered for the new text.
                _uiState.update {
                    it.copy(
                        streetAddressCompletionSuggestionsDropdownExpanded = false
                    )
                }
                // Wait for the user to stop typing before asking for suggestions
                delay(1000)
                // A street marked ERROR by a rejected save returns to FILLED once the user edits
                // and pauses, clearing the error display.
                if (_uiState.value.streetTInputContainerState == TInputContainerState.ERROR) {
                    _uiState.update {
                        it.copy(
                            streetTInputContainerState = TInputContainerState.FILLED
                        )
                    }
                }
                // Built from state after the delay, so content is the latest typed text; city,
                // county and district titles become empty strings when nothing is selected.
                val addressSuggestion = switchToPostPaidRepository.getAddressSuggestion(
                    DigitalSubscriptionAddressSuggestionRequestDto(
                        city = _uiState.value.selectedCity?.title.orEmpty(),
                        county = _uiState.value.selectedCounty?.title.orEmpty(),
                        district = _uiState.value.selectedDistrict?.title.orEmpty(),
                        content = _uiState.value.streetInputState.value,
                        limit = _uiState.value.addressCompletionLimit
                    )
                )
                // Only Success is handled; Loading and Error emissions are ignored, so a failed
                // lookup leaves the dropdown collapsed with no message. A null address list yields
                // an empty suggestion list, yet the dropdown is still marked expanded.
                addressSuggestion.collectLatest { item ->
                    if (item is ResponseState.Success) {
                        // Asks the UI to hide the keyboard so the suggestion dropdown is visible.
                        closeSoftKeyboard()
                        _uiState.update {
                            it.copy(
                                addressCompletionSuggestions = item.data?.addresses.orEmpty().map { addressItem ->
                                    TSpinnerItem(
                                        addressItem
                                    )
                                },
                                streetAddressCompletionSuggestionsDropdownExpanded = true
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Moves the building field into editing; no other state changes.
     */
    fun onBuildingNoInputContainerClicked() {
        _uiState.update {
            it.copy(
                buildingNoTInputContainerState = TInputContainerState.EDITABLE,
            )
        }
    }

    /**
     * Moves the apartment field into editing, mirroring the building field.
     */
    fun onApartmentNoInputContainerClicked() {
        _uiState.update {
            it.copy(
                apartmentNoTInputContainerState = TInputContainerState.EDITABLE,
            )
        }
    }

    /**
     * Each level clears the levels below it and fetches the next list, so changing the city resets
     * county and district. The old countyList and districtList stay in state until the new fetch
     * replaces them.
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
                        selectedDistrict = null
                    )
                }
                // item.type must hold a String city id; any other type throws ClassCastException
                // here.
                getCountyList(item.type as String)
            }

            AddressEditingInputType.COUNTY -> {
                _uiState.update {
                    it.copy(
                        selectedCounty = item,
                        countyTInputContainerState = TInputContainerState.FILLED,
                        countyDropdownExpanded = false,
                        selectedDistrict = null
                    )
                }
                // Same String requirement as for cities; this fetch is not tracked by a job, so an
                // earlier district fetch is not cancelled.
                getDistrictList(item.type as String)
            }

            AddressEditingInputType.DISTRICT -> {
                _uiState.update {
                    it.copy(
                        selectedDistrict = item,
                        districtTInputContainerState = TInputContainerState.FILLED,
                        districtDropdownExpanded = false
                    )
                }
            }

            // The street text is written in place inside the update lambda; update may rerun the
            // lambda on contention, which is harmless because the assignment is repeated with the
            // same value.
            AddressEditingInputType.STREET_ADDRESS_SUGGESTION -> {
                _uiState.update {
                    _uiState.value.streetInputState.value = item.title
                    it.copy(
                        selectedStreetAddressSuggestion = item,
                        streetAddressCompletionSuggestionsDropdownExpanded = false,
                        streetTInputContainerState = TInputContainerState.FILLED
                    )
                }
            }
            else -> {

            }
        }
        // Runs for every type, including the ignored ones, so the save button always reflects the
        // newest selection.
        checkSaveButtonState()
    }

    /**
     * Raises a one-shot flag; it stays true until the UI calls softKeyboardClosed.
     */
    private fun closeSoftKeyboard() {
        _uiState.update {
            it.copy(
                closeSoftKeyboard = true
            )
        }
    }

    /**
     * Fills the visible labels and button text from CMS; called first in init so the form shows
     * its labels before any list loads.
     */
    private fun setCmsValues() {
        _uiState.update {
            it.copy(
                cityTitle = cmsHelper.getCmsValueAsString(
                    PageManager.MyAccountPaymentTypeChangePageManager,
                    CITY_LABEL
                ),
                countyTitle = cmsHelper.getCmsValueAsString(
                    PageManager.MyAccountPaymentTypeChangePageManager,
                    COUNTY_LABEL
                ),
                districtTitle = cmsHelper.getCmsValueAsString(
                    PageManager.MyAccountPaymentTypeChangePageManager,
                    DISTRICT_LABEL
                ),
                streetTitle = cmsHelper.getCmsValueAsString(
                    PageManager.MyAccountPaymentTypeChangePageManager,
                    STREET_INPUT_LABEL
                ),
                buildingTitle = cmsHelper.getCmsValueAsString(
                    PageManager.MyAccountPaymentTypeChangePageManager,
                    BUILDING_NO_INPUT_LABEL
                ),
                apartmentTitle = cmsHelper.getCmsValueAsString(
                    PageManager.MyAccountPaymentTypeChangePageManager,
                    APARTMENT_NO_INPUT_LABEL
                ),
                bottomButtonText = cmsHelper.getCmsValueAsString(
                    PageManager.MyAccountPaymentTypeChangePageManager,
                    IDENTITY_SAVE_ADDRESS_BUTTON
                )
            )
        }
    }

    /**
     * Clears loading and shows a one-button dialog; route, when given, is carried in the dialog
     * info, and the dialog stays until dismissDialog clears it.
     */
    private fun setErrorState(errorMessage: String?, route: Route? = null) {
        _uiState.updateAndGet {
            it.copy(
                isLoading = false,
                oneButtonErrorDialog = OneButtonDialogInfo(message = errorMessage, route = route)
            )
        }
    }

    /**
     * Reflects the Loading flag of list fetches, so a list's loading end also turns the spinner
     * off.
     */
    private fun setLoadingState(loadingState: Boolean) {
        _uiState.update {
            it.copy(isLoading = loadingState)
        }
    }

    /**
     * Enabled only when all three dropdowns have a selection and all three text fields are
     * non-blank after trim; a building number of "  " keeps the button disabled.
     */
    fun checkSaveButtonState() {
        val state = _uiState.value
        _uiState.update {
            it.copy(
                bottomButtonEnabled = state.selectedCity != null && state.selectedCounty != null && state.selectedDistrict != null && state.streetInputState.value.trim()
                    .isNotEmpty() && state.buildingNoInputState.value.trim()
                    .isNotEmpty() && state.apartmentNoInputState.value.trim().isNotEmpty()
            )
        }
    }

    /**
     * Clears the dialog; the error route stored inside it is dropped too.
     */
    fun dismissDialog() {
        _uiState.update {
            it.copy(
                oneButtonErrorDialog = null
            )
        }
    }

    /**
     * When containsLetter() is true the suggestion scope is cancelled for good and the request is
     * sent; otherwise only the street field turns ERROR and nothing is submitted.
     */
    fun onSaveButtonClicked() {
        if (_uiState.value.streetInputState.value.containsLetter()) {
            scope.cancel()
            createOrUpdateAddress()
        } else {
            _uiState.update {
                it.copy(
                    streetTInputContainerState = TInputContainerState.ERROR
                )
            }
        }
    }

    /**
     * Closes the keyboard first, then changes visibility only when the matching list is non-empty,
     * so an empty list never opens a dropdown.
     */
    fun setDropdownState(type: AddressEditingInputType, dropdownVisibility: Boolean) {
        closeSoftKeyboard()
        when (type) {
            AddressEditingInputType.CITY -> {
                if (_uiState.value.cityList.isNotEmpty()) {
                    _uiState.update {
                        it.copy(
                            cityDropdownExpanded = dropdownVisibility
                        )
                    }
                }
            }

            AddressEditingInputType.COUNTY -> {
                if (_uiState.value.countyList.isNotEmpty()) {
                    _uiState.update {
                        it.copy(
                            countyDropdownExpanded = dropdownVisibility
                        )
                    }
                }
            }

            AddressEditingInputType.DISTRICT -> {
                if (_uiState.value.districtList.isNotEmpty()) {
                    _uiState.update {
                        it.copy(
                            districtDropdownExpanded = dropdownVisibility
                        )
                    }
                }
            }

            AddressEditingInputType.STREET_ADDRESS_SUGGESTION -> {
                if (_uiState.value.addressCompletionSuggestions.isNotEmpty()) {
                    _uiState.update {
                        it.copy(
                            streetAddressCompletionSuggestionsDropdownExpanded = dropdownVisibility
                        )
                    }
                }
            }
            else -> {

            }
        }

    }

    /**
     * Resets the one-shot flag set by closeSoftKeyboard after the UI has hidden the keyboard.
     */
    fun softKeyboardClosed() {
        _uiState.update {
            it.copy(
                closeSoftKeyboard = false
            )
        }
    }

    /**
     * Maps the response to spinner items with name as title and countyId as type, then
     * auto-selects the county whose id equals the prefilled address's district id. With no
     * prefilled address the compared text is "null", so no real id matches. Errors show a dialog
     * routed to the packages tab.
     */
    private fun getCountyList(cityId: String) {
        countyListJob?.cancel()
        // Stored so the next city selection can cancel this fetch.
        countyListJob = viewModelScope.launch {
            val countyRequest = switchToPostPaidRepository.getCountyList(
                RequestFactory.getRequestDto(
                    CountyListRequestDto(
                        cityId = cityId
                    )
                )
            )
            countyRequest.collect { item ->
                if (item is ResponseState.Loading) {
                    setLoadingState(item.loading)
                } else if (item is ResponseState.Success) {
                    _uiState.update {
                        it.copy(
                            countyList = item.data?.countyList.orEmpty().map { TSpinnerItem(title = it.name.orEmpty(), type = it.countyId) }
                        )
                    }
                    // Selecting here calls getDistrictList, continuing the prefill chain one level
                    // down.
                    _uiState.value.countyList.find {
                        it.type == _uiState.value.addressDetailDto?.district?.id.toString()
                    }?.let {
                        selectItem(it, AddressEditingInputType.COUNTY)
                    }
                } else if (item is ResponseState.Error) {
                    setErrorState(item.errorMessage, Route(screen = SwitchToPostPaidScreens.PackagesTab))
                }
            }
        }
    }

    /**
     * Same flow as the county fetch, but matches the prefilled quarterCode, so district in this
     * class corresponds to the DTO's quarter.
     */
    private fun getDistrictList(countyId: String) {
        viewModelScope.launch {
            val districtRequest = switchToPostPaidRepository.getDistrictList(
                RequestFactory.getRequestDto(
                    DistrictListRequestDto(
                        countyId = countyId
                    )
                )
            )
            districtRequest.collect { item ->
                if (item is ResponseState.Loading) {
                    setLoadingState(item.loading)
                } else if (item is ResponseState.Success) {
                    _uiState.update {
                        it.copy(
                            districtList = item.data?.districtList.orEmpty().map { TSpinnerItem(title = it.name.orEmpty(), type = it.districtId) }
                        )
                    }
                    // Auto-selection ends the chain; selecting a district starts no further fetch.
                    _uiState.value.districtList.find {
                        it.type == _uiState.value.addressDetailDto?.quarterCode.toString()
                    }?.let {
                        selectItem(it, AddressEditingInputType.DISTRICT)
                    }
                } else if (item is ResponseState.Error) {
                    setErrorState(item.errorMessage, Route(screen = SwitchToPostPaidScreens.PackagesTab))
                }
            }
        }
    }

    /**
     * Sends an empty CityListRequestDto wrapped by RequestFactory and auto-selects the city whose
     * id equals the prefilled address's city id.
     */
    private fun getCityList() {
        viewModelScope.launch {
            val cityRequest = switchToPostPaidRepository.getCityList(
                RequestFactory.getRequestDto(
                    CityListRequestDto()
                )
            )
            cityRequest.collect { item ->
                if (item is ResponseState.Loading) {
                    setLoadingState(item.loading)
                } else if (item is ResponseState.Success) {
                    _uiState.update {
                        it.copy(
                            cityList = item.data?.cityList.orEmpty().map { TSpinnerItem(title = it.name.orEmpty(), type = it.cityId) }
                        )
                    }
                    // This selection calls getCountyList, starting the prefill chain.
                    _uiState.value.cityList.find {
                        it.type == _uiState.value.addressDetailDto?.city?.id.toString()
                    }?.let {
                        selectItem(it, AddressEditingInputType.CITY)
                    }
                } else if (item is ResponseState.Error) {
                    setErrorState(item.errorMessage, Route(screen = SwitchToPostPaidScreens.PackagesTab))
                }
            }
        }
    }

    /**
     * Converts each selected type to Int via its text; example: type "34" gives 34, but no
     * selection gives "null" and a non-numeric id both throw NumberFormatException. County becomes
     * districtCode and district becomes quarterCode.
     */
    private fun createOrUpdateAddress() {
        val requestDto = AddressCreateUpdateRequestDto(
            apartmentNumber = _uiState.value.apartmentNoInputState.value,
            buildingNumber = _uiState.value.buildingNoInputState.value,
            cityCode = _uiState.value.selectedCity?.type.toString().toInt(),
            districtCode = _uiState.value.selectedCounty?.type.toString().toInt(),
            quarterCode = _uiState.value.selectedDistrict?.type.toString().toInt(),
            streetName = _uiState.value.streetInputState.value
        )
        // The wrapped result is passed on as AddressCreateUpdateRequestDto, the type the create
        // and update calls take.
        val body = RequestFactory.getRequestDto(requestDto)
        // Only an explicit true from arg0 updates; null or false creates a new address.
        if (uiState.value.isAddressExist == true) {
            updateAddress(body)
        } else {
            createAddress(body)
        }
    }

    /**
     * Loading(true) shows the spinner while Loading(false) is ignored; Success clears loading and
     * sets a route to the confirm screen for the UI to act on. Errors show the general CMS error
     * text with no route.
     */
    private fun createAddress(body: AddressCreateUpdateRequestDto) {
        viewModelScope.launch {
            val createAddressResult = switchToPostPaidRepository.createAddress(body)
            createAddressResult.collect {
                if (it is ResponseState.Loading) {
                    if (it.loading) {
                        setLoadingState(true)
                    }
                } else if (it is ResponseState.Success) {
                    _uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            route = Route(SwitchToPostPaidScreens.SwitchConfirmScreen(), false, true)
                        )
                    }
                } else if (it is ResponseState.Error) {
                    setErrorState(cmsCommon.getGeneralErrorPopupDescription())
                }
            }
        }
    }

    /**
     * Same flow as createAddress, but success goes back to the success screen when that was the
     * origin, otherwise to the confirm screen, both with restoreState set.
     */
    private fun updateAddress(body: AddressCreateUpdateRequestDto) {
        viewModelScope.launch {
            val updateAddressResult = switchToPostPaidRepository.updateAddress(body)
            updateAddressResult.collect {
                if (it is ResponseState.Loading) {
                    if (it.loading) {
                        setLoadingState(true)
                    }
                } else if (it is ResponseState.Success) {
                    _uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            route = Route(
                                screen = if (hasNavigatedFromSuccessScreen) SwitchToPostPaidScreens.SuccessScreen() else SwitchToPostPaidScreens.SwitchConfirmScreen(),
                                restoreState = true
                            )
                        )
                    }
                } else if (it is ResponseState.Error) {
                    setErrorState(cmsCommon.getGeneralErrorPopupDescription())
                }
            }
        }
    }

    /**
     * viewModelScope is cancelled by the framework, but the custom suggestion scope is not, so it
     * is cancelled here to stop pending IO work.
     */
    override fun onCleared() {
        super.onCleared()
        scope.cancel()
    }

    /**
     * Keys for CMS texts and properties read in this ViewModel.
     */
    companion object {
        private const val PAYMENT_TYPE_CHANGE_NEW_ADDRESS_ADDRESS_INPUT_LABEL = "paymentTypeChange.address.input.label"
        private const val ADDRESS_STREET_NAME_FIELD_LENGTH = "address.street.name.field.length"
        private const val ADDRESS_STREET_NAME_ONLY_NUMBER_ERROR_LABEL = "address.street.name.only.number.error"
        private const val ADDRESS_COMPLETION_ENABLED = "address.completion.enable"
        private const val ADDRESS_COMPLETION_RESPONSE_LIMIT = "address.completion.response.limit"
        private const val CITY_LABEL = "paymentTypeChange.newAddress.address.city"
        /**
         * County's label key names district and district's label names quarter, matching the
         * districtCode and quarterCode mapping in createOrUpdateAddress.
         */
        private const val COUNTY_LABEL = "paymentTypeChange.newAddress.address.district"
        private const val DISTRICT_LABEL = "paymentTypeChange.newAddress.address.quarter"
        private const val STREET_INPUT_LABEL = "paymentTypeChange.newAddress.address.avenue"
        private const val BUILDING_NO_INPUT_LABEL = "paymentTypeChange.newAddress.address.buildingnumber"
        private const val APARTMENT_NO_INPUT_LABEL = "paymentTypeChange.newAddress.address.apartmentnumber"
        private const val IDENTITY_SAVE_ADDRESS_BUTTON = "paymentTypeChange.adress.native.save.button.text"
    }
}
