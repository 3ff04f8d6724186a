/*
 * Drives an address form for a SIM card change, keeping all screen data in one StateFlow that the
 * UI observes and every method updates through copy. Construction starts three independent
 * coroutines: one loads labels and config, one loads cities, and one loads the user's saved
 * address, which then loads counties and districts to preselect and prefill the form. User actions
 * go through selectItem and the update methods, and most of them recompute whether the continue
 * button is enabled. Street typing schedules a cancellable, delayed suggestion request.
 * updateOrCreateAddress finally builds a request from the selections and sends it as an update or
 * a create, depending on whether a saved address was applied.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.addressinfo

import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.ralvetro.core.extension.toIntOrDefault
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.core.util.toBooleanSafely
import com.sysabex.acquisition.sim_card_change.AddressInfoInputType
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.CreateAddressRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.SuggestStreetRequestDto
import com.sysabex.acquisition.sim_card_change.domain.repository.SimCardChangeRepository
import com.sysabex.local.cms.CommonString
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Data flows from the repositories into _uiState; the UI only reads uiState and reports events
 * back through the public methods.
 */
class AddressInfoViewModel @Inject constructor(
    private val simCardChangeRepository: SimCardChangeRepository,
    private val pageManagerRepository: PageManagerRepository,
) : BaseViewModel() {

    /**
     * Kept outside the UI state and filled by setPageData. It is copied into
     * uiState.addressCompletionLimit only when onInputContainerClicked runs with completion
     * enabled, and it stays null until the config has loaded.
     */
    private var addressCompletionResponseLimit: Int? = null
    /**
     * Holds the pending delayed suggestion request. It is cancelled and replaced on every street
     * change, so only text left unchanged for 1000 ms reaches the repository.
     */
    private var streetSuggestionJob: Job? = null
    private val _uiState = MutableStateFlow(AddressInfoUiState())
    val uiState: StateFlow<AddressInfoUiState> = _uiState.asStateFlow()

    /**
     * The three calls each launch their own coroutine, so their results can arrive in any order;
     * the preselection steps below depend on which one finishes first.
     */
    init {
        setPageData()
        getCityList()
        getUserAddress()
    }

    /**
     * Sets isLoading, then keeps the first saved address, and marks isAddressAlreadyFilled when
     * the list is non-empty. A null or empty list leaves addressDetail null and starts no further
     * loads.
     */
    private fun getUserAddress(): Job = viewModelScope.launch {
        _uiState.update {
            it.copy(isLoading = true)
        }

        // On failure, the exception message is shown, or the general error text when the message
        // is null.
        simCardChangeRepository.getUserAddress().onSuccess { result ->
            val hasAlreadyAddress = result.data?.isNotEmpty() ?: false
            val addressDetail = result.data?.firstOrNull()
            _uiState.update {
                it.copy(
                    isLoading = false,
                    addressDetail = addressDetail,
                    isAddressAlreadyFilled = hasAlreadyAddress,
                )
            }
            // Both loads run in sequence inside this coroutine, because getCountyList and
            // getDistrictList are suspend functions; the district load therefore starts only after
            // the county result is handled.
            _uiState.value.addressDetail?.let { addressDetailDto ->
                addressDetailDto.city?.id?.let { getCountyList(it) }
                // getDistrictList receives the county id here, which it uses to fetch that
                // county's districts.
                addressDetailDto.county?.id?.let { getDistrictList(it) }
            }
        }.onFailure { e ->
            _uiState.update {
                it.copy(
                    isLoading = false,
                    showErrorDialog = true,
                    errorDialogMessage = e.message ?: CommonString.generalErrorPopupDescription
                )
            }
        }
    }

    /**
     * Builds spinner items with the name as title (empty when null) and the id as type. It also
     * keeps the raw DTO list, because getCityNameById searches that list, not the spinner items.
     */
    private fun getCityList(): Job = viewModelScope.launch {
        _uiState.update {
            it.copy(isLoading = true)
        }

        simCardChangeRepository.getCityList().onSuccess { result ->
            val cityList = result.data?.map {
                TSpinnerItem(
                    title = it.name.orEmpty(),
                    type = it.id
                )
            }
            _uiState.update {
                it.copy(
                    isLoading = false,
                    cityList = cityList.orEmpty(),
                    cityListDto = result.data
                )
            }
            // Compares each item's type with the string form of the saved city id. If the saved
            // address has not arrived yet, addressDetail is null and the compared value is the
            // string "null".
            _uiState.value.cityList.firstOrNull {
                it.type == _uiState.value.addressDetail?.city?.id.toString()
            }?.let {
                // Selecting a city this way clears any county and district selection and starts a
                // fresh county load in a new coroutine.
                selectItem(it, AddressInfoInputType.CITY)
            }
        }.onFailure { e ->
            _uiState.update {
                it.copy(
                    isLoading = false,
                    showErrorDialog = true,
                    errorDialogMessage = e.message ?: CommonString.generalErrorPopupDescription
                )
            }
        }
    }

    /**
     * Runs in the caller's coroutine and does not touch isLoading. A failure only opens the error
     * dialog and leaves the existing county lists in place.
     */
    private suspend fun getCountyList(cityId: Int) {
        simCardChangeRepository.getCountyList(cityId).onSuccess { result ->
            val countyList = result.data?.map {
                TSpinnerItem(
                    title = it.name.orEmpty(),
                    type = it.id
                )
            }
            _uiState.update {
                it.copy(
                    countyList = countyList.orEmpty(),
                    countyListDto = result.data
                )
            }
            // Matches against the saved county id the same way the city preselection does, then
            // lets selectItem load the districts.
            _uiState.value.countyList.firstOrNull {
                it.type == _uiState.value.addressDetail?.county?.id.toString()
            }?.let {
                selectItem(it, AddressInfoInputType.COUNTY)
            }
        }.onFailure { e ->
            _uiState.update {
                it.copy(showErrorDialog = true, errorDialogMessage = e.message ?: CommonString.generalErrorPopupDescription)
            }
        }
    }

    /**
     * Besides loading districts, this is the only place where a saved address is written into the
     * form inputs.
     */
    private suspend fun getDistrictList(districtId: Int) {
        simCardChangeRepository.getDistrictList(districtId).onSuccess { result ->

            // Tspinner property of district
            val districtList = result.data?.map {
                TSpinnerItem(
                    title = it.name.orEmpty(),
                    type = it.id
                )
            }
            // Update UI state
            _uiState.update {
                it.copy(
                    districtList = districtList.orEmpty(),
                    districtListDto = result.data,
                )
            }
            // Preselect the district of the saved address
            _uiState.value.districtList.firstOrNull {
                // Districts are matched by the saved address's quarterCode, not by a nested id
                // object.
                it.type == _uiState.value.addressDetail?.quarterCode.toString()
            }?.let {
                selectItem(it, AddressInfoInputType.DISTRICT)
            }
            // The prefill runs only while isAddressAlreadyFilled is true, and the block itself
            // sets it to false. Later district loads, such as after the user picks another county,
            // therefore never overwrite the inputs. Setting alreadyHaveAddress here is what routes
            // the save to updateAddress.
            if (_uiState.value.isAddressAlreadyFilled) {
                val addressDetail = _uiState.value.addressDetail
                addressDetail?.let {
                    // Trims the parts, drops nulls and blank ones, and joins the rest with single
                    // spaces: streetName "Main", siteName " Park ", blockName null gives "Main
                    // Park". The selected titles below come from the raw DTO lists and are empty
                    // strings for any list that has not loaded.
                    val addressToBeSend = listOf(
                        it.streetName,
                        it.siteName,
                        it.blockName
                    ).mapNotNull { item -> item?.trim() }
                        .filter { item -> item.isNotBlank() }
                        .joinToString(" ")

                    // The saved address is applied once, later saves update it
                    _uiState.update { itUpdateState ->
                        itUpdateState.copy(
                            streetInput = addressToBeSend,
                            selectedCity = TSpinnerItem(
                                type = addressDetail.city?.id,
                                title = getCityNameById(addressDetail.city?.id)
                            ),
                            selectedCounty = TSpinnerItem(
                                type = addressDetail.county?.id,
                                title = getCountyNameById(addressDetail.county?.id)
                            ),
                            selectedDistrict = TSpinnerItem(
                                type = addressDetail.quarterCode,
                                title = getDistrictNameById(addressDetail.quarterCode)
                            ),
                            apartmentNumberInput = addressDetail.apartmentNumber ?: "",
                            buildingNumberInput = addressDetail.buildingNumber ?: "",

                            cityTInputContainerState = TInputContainerState.FILLED,
                            countyTInputContainerState = TInputContainerState.FILLED,
                            districtTInputContainerState = TInputContainerState.FILLED,
                            streetTInputContainerState = TInputContainerState.FILLED,
                            buildingNumberInputState = TInputContainerState.FILLED,
                            apartmentNumberInputState = TInputContainerState.FILLED,
                            isAddressAlreadyFilled = false,
                            alreadyHaveAddress = true,
                        )
                    }
                }
            }
        }.onFailure { e ->
            _uiState.update {
                it.copy(showErrorDialog = true, errorDialogMessage = e.message ?: CommonString.generalErrorPopupDescription)
            }
        }
    }

    /**
     * Sets isLoading and, on success, raises isAddressUpdateSuccessful. That flag stays true until
     * setFalseCreateAndUpdateAddressState clears it.
     */
    private fun updateAddress(addressDto: CreateAddressRequestDto): Job = viewModelScope.launch {
        _uiState.update {
            it.copy(isLoading = true)
        }

        simCardChangeRepository.updateUserAddress(addressDto).onSuccess {
            _uiState.update {
                it.copy(
                    isLoading = false,
                    isAddressUpdateSuccessful = true,
                )
            }
        }.onFailure { e ->
            _uiState.update {
                it.copy(
                    isLoading = false,
                    showErrorDialog = true,
                    errorDialogMessage = e.message ?: CommonString.generalErrorPopupDescription
                )
            }
        }
    }

    /**
     * Mirrors updateAddress but calls the create endpoint and raises isAddressCreateSuccessful on
     * success.
     */
    private fun createAddress(addressDto: CreateAddressRequestDto): Job = viewModelScope.launch {
        _uiState.update {
            it.copy(isLoading = true)
        }

        simCardChangeRepository.createUserAddress(addressDto).onSuccess {
            _uiState.update {
                it.copy(
                    isLoading = false,
                    isAddressCreateSuccessful = true,
                )
            }
        }.onFailure { e ->
            _uiState.update {
                it.copy(
                    isLoading = false,
                    showErrorDialog = true,
                    errorDialogMessage = e.message ?: CommonString.generalErrorPopupDescription
                )
            }
        }
    }

    /**
     * The codes are read from the spinner items' type with a safe cast, so a type that is not an
     * Int is sent as null. The street, building and apartment values are sent exactly as typed.
     */
    fun updateOrCreateAddress() {
        val streetText = _uiState.value.streetInput

        val addressDto = CreateAddressRequestDto(
            cityCode = _uiState.value.selectedCity?.type as? Int,
            districtCode = _uiState.value.selectedCounty?.type as? Int,
            quarterCode = _uiState.value.selectedDistrict?.type as? Int,
            streetName = streetText,
            buildingNumber = _uiState.value.buildingNumberInput,
            apartmentNumber = _uiState.value.apartmentNumberInput,
        )

        // alreadyHaveAddress turns true only through the district prefill block, so a user with no
        // saved address always goes through createAddress.
        if (_uiState.value.alreadyHaveAddress) {
            updateAddress(addressDto)
        } else {
            createAddress(addressDto)
        }
    }

    /**
     * Closes the keyboard first. It then changes a dropdown's expanded flag only when that
     * dropdown's list is non-empty, so a request to open an empty list has no effect. Input types
     * without a dropdown fall through to the else branch and do nothing.
     */
    fun setDropdownState(
        type: AddressInfoInputType,
        dropdownVisibility: Boolean
    ) {
        closeSoftKeyboard()

        when (type) {
            AddressInfoInputType.CITY -> {
                if (_uiState.value.cityList.isNotEmpty()) {
                    _uiState.update {
                        it.copy(
                            cityDropdownExpanded = dropdownVisibility
                        )
                    }
                }
            }

            AddressInfoInputType.COUNTY -> {
                if (_uiState.value.countyList.isNotEmpty()) {
                    _uiState.update {
                        it.copy(
                            countyDropdownExpanded = dropdownVisibility
                        )
                    }
                }
            }

            AddressInfoInputType.DISTRICT -> {
                if (_uiState.value.districtList.isNotEmpty()) {
                    _uiState.update {
                        it.copy(
                            districtDropdownExpanded = dropdownVisibility
                        )
                    }
                }
            }

            AddressInfoInputType.STREET_SUGGESTION -> {
                if (_uiState.value.streetSuggestionList.isNotEmpty()) {
                    _uiState.update {
                        it.copy(
                            streetSuggestionDropdownExpanded = dropdownVisibility
                        )
                    }
                }
            }

            else -> Unit
        }
    }

    /**
     * A linear search in the raw city DTOs. It returns "" when the list is null or no id matches,
     * and a null id matches an entry whose id is also null.
     */
    private fun getCityNameById(cityId: Int?): String {
        return _uiState.value.cityListDto?.firstOrNull { it.id == cityId }?.name ?: ""
    }

    private fun getCountyNameById(countyId: Int?): String {
        return _uiState.value.countyListDto?.firstOrNull { it.id == countyId }?.name ?: ""
    }

    private fun getDistrictNameById(quarterId: Int?): String {
        return _uiState.value.districtListDto?.firstOrNull { it.id == quarterId }?.name ?: ""
    }

    /**
     * Writes isEnableAddressCompletion back unchanged, and copies the limit into state when
     * completion is enabled or clears it to null otherwise. The suggestion request reads the limit
     * from state, so until this runs it sends whatever the state already held.
     */
    fun onInputContainerClicked() {
        val enableAddressCompletion = _uiState.value.isEnableAddressCompletion
        _uiState.update {
            it.copy(
                isEnableAddressCompletion = enableAddressCompletion,
                addressCompletionLimit = if (enableAddressCompletion) addressCompletionResponseLimit else null,
                streetTInputContainerState = TInputContainerState.EDITABLE
            )
        }
    }

    /**
     * Runs inside a launched coroutine so that the list loads can suspend, and returns the Job. A
     * city choice resets the county and district, and a county choice resets the district. Each
     * branch re-checks the button before loading the next list, so the button turns off at once,
     * because the cleared selections are null.
     */
    fun selectItem(
        item: TSpinnerItem,
        type: AddressInfoInputType
    ): Job {
        return viewModelScope.launch {
            when (type) {
                AddressInfoInputType.CITY -> {
                    _uiState.update {
                        it.copy(
                            selectedCity = item,
                            cityDropdownExpanded = false,
                            cityTInputContainerState = TInputContainerState.FILLED,
                            selectedCounty = null,
                            countyDropdownExpanded = false,
                            countyTInputContainerState = TInputContainerState.EDITABLE,
                            selectedDistrict = null,
                            districtDropdownExpanded = false,
                            districtTInputContainerState = TInputContainerState.EDITABLE
                        )
                    }
                    checkContinueButtonState()
                    (item.type as? Int)?.let { getCountyList(it) }
                }

                AddressInfoInputType.COUNTY -> {
                    _uiState.update {
                        it.copy(
                            selectedCounty = item,
                            countyDropdownExpanded = false,
                            countyTInputContainerState = TInputContainerState.FILLED,
                            selectedDistrict = null,
                            districtDropdownExpanded = false,
                            districtTInputContainerState = TInputContainerState.EDITABLE
                        )
                    }
                    checkContinueButtonState()
                    (item.type as? Int)?.let { getDistrictList(it) }
                }

                AddressInfoInputType.DISTRICT -> {
                    _uiState.update {
                        it.copy(
                            selectedDistrict = item,
                            districtDropdownExpanded = false,
                            districtTInputContainerState = TInputContainerState.FILLED
                        )
                    }
                    checkContinueButtonState()
                }

                AddressInfoInputType.STREET_SUGGESTION -> {
                    // Treats a chosen suggestion as typed text, so a title longer than one
                    // character schedules another suggestion request for that text.
                    onStreetInputValueChange(item.title)
                }

                else -> Unit
            }
        }
    }

    /**
     * Each value setter re-checks the continue button; the matching state setters below do not.
     */
    fun updateBuildingNumberInput(buildingNumberInput: String) {
        _uiState.update {
            it.copy(
                buildingNumberInput = buildingNumberInput
            )
        }

        checkContinueButtonState()
    }

    fun updateBuildingNumberInputState(buildingNumberInputState: TInputContainerState) {
        _uiState.update {
            it.copy(
                buildingNumberInputState = buildingNumberInputState
            )
        }
    }

    /**
     * Cancelling before the length check matters: shortening "Ab" to "A" drops the pending request
     * for "Ab", clears the suggestions, and sends nothing. Typing "Abc" within the delay after
     * "Ab" replaces the request for "Ab" with one for "Abc".
     */
    fun onStreetInputValueChange(newInput: String) {
        _uiState.update {
            it.copy(
                streetInput = newInput
            )
        }

        checkContinueButtonState()

        streetSuggestionJob?.cancel()

        if (newInput.length <= 1) {
            _uiState.update {
                it.copy(
                    streetSuggestionList = emptyList(),
                    streetSuggestionDropdownExpanded = false
                )
            }
            return
        }

        // Debounce the suggestion request while the user is typing
        streetSuggestionJob = viewModelScope.launch {
            // A cancel during this delay ends the coroutine here, so the superseded text is never
            // sent.
            delay(1000L)

            // Changes an error on the street field back to FILLED when the request is about to be
            // made.
            if (_uiState.value.streetTInputContainerState == TInputContainerState.ERROR) {
                _uiState.update {
                    it.copy(
                        streetTInputContainerState = TInputContainerState.FILLED
                    )
                }
            }
            // Reads the state when the request fires, so the latest street text is sent. Location
            // is sent as the selected titles, not the ids, with empty strings for missing
            // selections.
            val suggestStreetRequestDto = SuggestStreetRequestDto(
                city = _uiState.value.selectedCity?.title.orEmpty(),
                county = _uiState.value.selectedCounty?.title.orEmpty(),
                district = _uiState.value.selectedDistrict?.title.orEmpty(),
                content = _uiState.value.streetInput,
                limit = _uiState.value.addressCompletionLimit
            )

            // Only success is handled, so a failed request leaves the previous suggestion list and
            // dropdown state as they were.
            simCardChangeRepository.getSuggestStreetList(suggestStreetRequestDto)
                .onSuccess { result ->
                    closeSoftKeyboard()
                    // Null data becomes an empty list, and each suggestion string becomes the
                    // title of a spinner item with no type.
                    val suggestionList = result.data?.map { TSpinnerItem(title = it) }.orEmpty()
                    _uiState.update {
                        it.copy(
                            streetSuggestionList = suggestionList,
                            streetSuggestionDropdownExpanded = true
                        )
                    }
                }
        }
    }

    fun updateApartmentNumberInput(apartmentNumberInput: String) {
        _uiState.update {
            it.copy(
                apartmentNumberInput = apartmentNumberInput
            )
        }

        checkContinueButtonState()
    }

    fun updateApartmentNumberInputState(apartmentNumberInputState: TInputContainerState) {
        _uiState.update {
            it.copy(
                apartmentNumberInputState = apartmentNumberInputState
            )
        }
    }

    /**
     * Marks the field as an error whenever the text does not begin with "5", including the empty
     * string, and as editable otherwise.
     */
    fun updateContactNumberInput(contactNumberInput: String) {
        _uiState.update {
            it.copy(
                contactNumberInput = contactNumberInput,
                contactNumberInputState = if (!contactNumberInput.startsWith("5")) {
                    TInputContainerState.ERROR
                } else {
                    TInputContainerState.EDITABLE
                }
            )
        }

        checkContinueButtonState()
    }

    /**
     * Lets the UI override the contact field state directly, without re-checking the button.
     */
    fun updateContactNumberInputState(contactNumberInputState: TInputContainerState) {
        _uiState.update {
            it.copy(
                contactNumberInputState = contactNumberInputState
            )
        }
    }

    /**
     * Only hides the dialog; the message stays in state until the next error replaces it.
     */
    fun dismissErrorDialog() {
        _uiState.update {
            it.copy(
                showErrorDialog = false
            )
        }
    }

    /**
     * Called after every change that affects isInputsValid, so continueButtonEnabled always
     * reflects the latest inputs.
     */
    private fun checkContinueButtonState() {
        _uiState.update {
            it.copy(
                continueButtonEnabled = isInputsValid()
            )
        }
    }

    /**
     * All three selections must be non-null and all four text inputs non-blank. The contact number
     * must also start with "5" and be exactly 10 characters long: "5321234567" passes, while
     * "532123456" (9 characters) and "4321234567" fail. Digits are not checked.
     */
    private fun isInputsValid(): Boolean {
        val uiState = _uiState.value
        return uiState.selectedCity != null &&
                uiState.selectedCounty != null &&
                uiState.selectedDistrict != null &&
                uiState.streetInput.trim().isNotBlank() &&
                uiState.buildingNumberInput.isNotBlank() &&
                uiState.apartmentNumberInput.isNotBlank() &&
                uiState.contactNumberInput.isNotBlank() &&
                uiState.contactNumberInput.startsWith("5") &&
                uiState.contactNumberInput.length == 10
    }

    /**
     * The keyboard is driven by a flag in the state that the UI reacts to; openSoftKeyboard resets
     * it so that the next close is seen as a change.
     */
    private fun closeSoftKeyboard() {
        _uiState.update {
            it.copy(
                closeSoftKeyboard = true
            )
        }
    }

    fun openSoftKeyboard() {
        _uiState.update {
            it.copy(
                closeSoftKeyboard = false
            )
        }
    }

    /**
     * Clears both one-shot success flags so that a finished save is reported only once.
     */
    fun setFalseCreateAndUpdateAddressState() {
        _uiState.update {
            it.copy(
                isAddressCreateSuccessful = false,
                isAddressUpdateSuccessful = false
            )
        }
    }

    /**
     * Loads the three page-manager sources in sequence inside one coroutine, and skips any source
     * for which the repository returns null. Labels are looked up by key; the county and district
     * titles use the keys assigned to them here.
     */
    private fun setPageData() {
        viewModelScope.launch {
            pageManagerRepository.getPageManager(PageManager.DcSimOperationsServicePageManager.pageManager)
                ?.let { pageData ->
                    _uiState.update {
                        it.copy(
                            errorDialogTitle = pageData.getLabel("simcard.change.generic.error.popup.title"),
                            errorDialogButtonText = pageData.getLabel("simcard.change.generic.error.popup.button.title"),
                            topBarTitle = pageData.getLabel("simcard.adress.screen.back.button"),
                            screenDescription = pageData.getLabel("simcard.adress.screen.info"),
                            continueButtonText = pageData.getLabel("simcard.change.button.title"),
                            cityTitle = pageData.getLabel("simcard.adress.screen.city"),
                            countyTitle = pageData.getLabel("simcard.adress.screen.district"),
                            districtTitle = pageData.getLabel("simcard.adress.screen.county"),
                            streetTitle = pageData.getLabel("simcard.adress.screen.street"),
                            streetNameErrorLabel = pageData.getLabel("simcard.adress.screen.street.error"),
                            buildingNumberTitle = pageData.getLabel("simcard.adress.screen.building.no"),
                            apartmentNumberTitle = pageData.getLabel("simcard.adress.screen.flatno"),
                            contactNumberTitle = pageData.getLabel("simcard.id.screen.gsm"),
                            contactNumberErrorLabel = pageData.getLabel("simcard.adress.screen.gsm.error"),
                        )
                    }
                }
            // The street character limit is parsed from a string property, with 0 passed as the
            // fallback default.
            pageManagerRepository.getPageManager(PageManager.MyAccountPaymentTypeChangePageManager.pageManager)
                ?.let { pageData ->
                    _uiState.update {
                        it.copy(
                            streetInputCharacterLimit = pageData.getProperty("address.street.name.field.length")
                                .toIntOrDefault(default = 0)
                        )
                    }
                }
            // The completion limit goes into the private field, not the state; see
            // onInputContainerClicked for how it reaches the request. The enable flag is parsed
            // with false as its fallback.
            pageManagerRepository.getPageManager(PageManager.NativeGeneralPageManager.pageManager)
                ?.let { pageData ->
                    addressCompletionResponseLimit = pageData.getProperty("address.completion.response.limit")
                        .toIntOrDefault(default = 0)
                    _uiState.update {
                        it.copy(
                            isEnableAddressCompletion = pageData.getProperty("address.completion.enable")
                                .toBooleanSafely(defaultValue = false),
                        )
                    }
                }
        }
    }

    companion object
}
