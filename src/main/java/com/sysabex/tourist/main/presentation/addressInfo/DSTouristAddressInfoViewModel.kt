/*
 * Drives an address form in which the user picks a city, then a county, then a district from
 * server lists, types street, building and apartment numbers, and saves the result. All screen
 * data lives in one immutable state object held in a StateFlow; each change replaces it with a
 * copy inside update, and the UI reads only uiState. Picking a city loads counties for its id and
 * picking a county loads districts, and each pick clears the selections below it. Every selection
 * or text change re-runs the button check, which enables saving only when all six fields are
 * filled. CMS page data supplies labels, length limits and the retry count.
 */
package com.sysabex.tourist.main.presentation.addressInfo

import android.util.Base64
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.ralvetro.core.AddressEditingInputType
import com.ralvetro.core.AddressEditingInputType.CITY
import com.ralvetro.core.AddressEditingInputType.COUNTY
import com.ralvetro.core.AddressEditingInputType.DISTRICT
import com.ralvetro.core.extension.isValidBuildingNoInput
import com.ralvetro.core.extension.isValidStreetInput
import com.ralvetro.core.ui.base.BaseViewModel
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.tourist.main.data.remote.dto.request.SaveAddressRequestDto
import com.sysabex.tourist.main.data.remote.dto.response.TouristAddressResponseDto
import com.sysabex.tourist.main.domain.repository.TouristRepository
import com.sysabex.tourist.main.util.Retry
import com.sysabex.tourist.main.util.Retryable
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The repositories supply the address lists and the save call, while cmsCommon supplies the
 * generic error popup texts used when a list request fails.
 */
class DSTouristAddressInfoViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository,
    private val touristRepository: TouristRepository,
    private val cmsCommon: CmsCommon
) : BaseViewModel(), Retryable {

    /**
     * This is the single mutable holder of screen state, and uiState exposes it read-only. Writers
     * go through update, which applies the lambda to the latest value.
     */
    private val _uiState = MutableStateFlow(DSTouristAddressInfoUiState())
    val uiState: StateFlow<DSTouristAddressInfoUiState> = _uiState.asStateFlow()

    /**
     * It is created with 0 and only this class can reassign it; setPageData later passes the CMS
     * retry count to updateTryLimit.
     */
    override var retryStore: Retry = Retry(0)
        private set

    /**
     * Both loads launch their own coroutines, so they run concurrently and may finish in either
     * order. getCityList raises the loading flag, and each load clears it on its own completion
     * path.
     */
    init {
        setPageData()
        getCityList()
    }

    /**
     * Runs when the allowed tries are used up. It hides the error dialog and sets
     * isRetryLimitReached instead, so the UI gets one flag for that case rather than the dialog.
     */
    override fun onRetryLimitReached() {
        _uiState.update {
            it.copy(
                showErrorDialog = false,
                isRetryLimitReached = true
            )
        }
    }

    /**
     * Sends the save request on viewModelScope with the loading flag raised. Success sets
     * saveAddressSuccessState; failure puts the exception message into the error dialog and
     * records one more failed try through increaseTryCount.
     */
    fun saveAddress(requestDto: SaveAddressRequestDto) {
        viewModelScope.launch {
            setLoadingState(true)
            val result = touristRepository.saveAddress(requestDto)

            if (result.isSuccess) {
                _uiState.update {
                    it.copy(
                        saveAddressSuccessState = true
                    )
                }
                setLoadingState(false)
            }

            // A failed Result reaches this branch. errorDescription is null when the exception
            // carries no message.
            result.exceptionOrNull()?.let {
                _uiState.update {
                    it.copy(
                        errorDescription = result.exceptionOrNull()?.message,
                        showErrorDialog = true
                    )
                }
                increaseTryCount()
                setLoadingState(false)
            }
        }
    }

    fun errorDialogDismiss() {
        _uiState.update {
            it.copy(
                showErrorDialog = false
            )
        }
    }

    /**
     * Loads the counties for a city id and maps each one to a TSpinnerItem, with the name as title
     * (empty when null) and the id as type, replacing countyList. A null data payload leaves the
     * old list in place. Failure shows the general CMS error text, not the exception message.
     */
    fun getCountyList(cityId: String) {
        viewModelScope.launch {
            val result = touristRepository.getCountyList(cityId = cityId)

            if (result.isSuccess) {
                val countyList = result.getOrNull()?.data

                countyList?.let {
                    _uiState.update {
                        it.copy(
                            countyList = countyList.map { county ->
                                TSpinnerItem(
                                    title = county.name.orEmpty(),
                                    type = county.id
                                )
                            }
                        )
                    }
                }
            }

            result.exceptionOrNull()?.let {
                _uiState.update {
                    it.copy(
                        errorDescription = cmsCommon.getGeneralErrorPopupDescription(),
                        showErrorDialog = true
                    )
                }
                setLoadingState(false)
            }
        }
    }

    /**
     * Follows the same flow as getCountyList, but for the districts of the given county id,
     * replacing districtList on success.
     */
    fun getDistrictList(countyId: String) {
        viewModelScope.launch {
            val result = touristRepository.getDistrictList(countyId = countyId)

            if (result.isSuccess) {
                val districtList = result.getOrNull()?.data

                districtList?.let {
                    _uiState.update {
                        it.copy(
                            districtList = districtList.map { district ->
                                TSpinnerItem(
                                    title = district.name.orEmpty(),
                                    type = district.id
                                )
                            }
                        )
                    }
                }
            }

            result.exceptionOrNull()?.let {
                _uiState.update {
                    it.copy(
                        errorDescription = cmsCommon.getGeneralErrorPopupDescription(),
                        showErrorDialog = true
                    )
                }
                setLoadingState(false)
            }
        }
    }

    /**
     * Handles a dropdown pick and collapses that dropdown. Each level clears what depends on it
     * and the street text: a new city drops county, district and districtList, and a new county
     * drops district. Any other AddressEditingInputType changes nothing except the button check.
     */
    fun onCityOrCountySelected(item: TSpinnerItem, type: AddressEditingInputType) {
        when (type) {
            CITY -> {
                _uiState.update {
                    it.copy(
                        selectedCity = item,
                        cityInputState = TInputContainerState.FILLED,
                        cityDropdownExpanded = false,
                        selectedCounty = null,
                        districtList = emptyList(),
                        selectedDistrict = null,
                        streetInput = ""
                    )
                }
                // Reads the id back from the state just written and sends it as text; Kotlin's
                // toString on a null value yields the text "null".
                getCountyList(_uiState.value.selectedCity?.type.toString())
            }

            COUNTY -> {
                _uiState.update {
                    it.copy(
                        selectedCounty = item,
                        countyInputState = TInputContainerState.FILLED,
                        countyDropdownExpanded = false,
                        selectedDistrict = null,
                        streetInput = ""
                    )
                }
                // The county id is taken from the updated state the same way, so districts load
                // for the county just picked.
                getDistrictList(_uiState.value.selectedCounty?.type.toString())
            }

            DISTRICT -> {
                _uiState.update {
                    it.copy(
                        selectedDistrict = item,
                        districtInputState = TInputContainerState.FILLED,
                        districtDropdownExpanded = false,
                        streetInput = ""
                    )
                }
            }

            else -> {}
        }

        // Runs for every branch, so the button flag follows the cleared or newly set selections
        // right away.
        checkSaveAndAContinueButtonEnabled()
    }

    /**
     * Changes a dropdown's expanded flag only when its list has items, so an empty list neither
     * opens nor closes its menu. For example, before any county list arrives, a COUNTY request is
     * ignored.
     */
    fun changeDropdownVisibility(type: AddressEditingInputType, dropdownVisibility: Boolean) {
        val state = _uiState.value

        when (type) {
            CITY -> {
                if (state.cityList.isNotEmpty())
                    _uiState.update {
                        state.copy(cityDropdownExpanded = dropdownVisibility)
                    }
            }

            COUNTY -> {
                if (state.countyList.isNotEmpty())
                    _uiState.update {
                        state.copy(countyDropdownExpanded = dropdownVisibility)
                    }
            }

            DISTRICT -> {
                if (state.districtList.isNotEmpty())
                    _uiState.update {
                        state.copy(districtDropdownExpanded = dropdownVisibility)
                    }
            }

            else -> {}
        }
    }

    /**
     * Stores the container state of one of the three free-text fields, then re-checks the button.
     */
    fun updateInputState(inputType: AddressInputType, inputState: TInputContainerState) {
        when (inputType) {
            AddressInputType.STREET -> {
                _uiState.update {
                    it.copy(streetInputState = inputState)
                }
            }

            AddressInputType.BUILDING_NO -> {
                _uiState.update {
                    it.copy(buildingNoInputState = inputState)
                }
            }

            AddressInputType.APARTMENT_NO -> {
                _uiState.update {
                    it.copy(apartmentNoInputState = inputState)
                }
            }
        }

        checkSaveAndAContinueButtonEnabled()
    }

    /**
     * Writes the raw text for one field without any validation of its own, then re-checks the
     * button. Filtering happens only in the validateAndUpdate methods that call it.
     */
    fun updateInput(inputType: AddressInputType, input: String) {
        when (inputType) {
            AddressInputType.STREET -> {
                _uiState.update {
                    it.copy(streetInput = input)
                }
            }

            AddressInputType.BUILDING_NO -> {
                _uiState.update {
                    it.copy(buildingNoInput = input)
                }
            }

            AddressInputType.APARTMENT_NO -> {
                _uiState.update {
                    it.copy(apartmentNoInput = input)
                }
            }
        }

        checkSaveAndAContinueButtonEnabled()
    }

    /**
     * Loads the cities and maps them to spinner items like getCountyList does. Unlike the county
     * and district loads, it raises the loading flag before the request.
     */
    fun getCityList() {
        viewModelScope.launch {
            // On failure the loading flag is cleared and the general error dialog is shown.
            setLoadingState(true)
            val result = touristRepository.getCityList()

            if (result.isSuccess) {
                result.getOrNull()?.data?.let {
                    _uiState.update {
                        it.copy(
                            cityList = result.getOrNull()?.data?.map { city ->
                                TSpinnerItem(
                                    title = city.name.orEmpty(),
                                    type = city.id
                                )
                            }.orEmpty()
                        )
                    }
                }
                // This sits outside the null-data check, so loading is cleared on success even
                // when data is null.
                setLoadingState(false)
            }

            result.exceptionOrNull()?.let {
                _uiState.update {
                    it.copy(
                        errorDescription = cmsCommon.getGeneralErrorPopupDescription(),
                        showErrorDialog = true
                    )
                }
                setLoadingState(false)
            }
        }
    }

    /**
     * Fetches this page's CMS content and fills every label in one update. Max lengths and the
     * retry count are parsed from string properties, and a non-numeric value becomes 0; for
     * example "5" gives 5 and "abc" gives 0. When page data is null, nothing is set and the
     * loading flag is not touched here.
     */
    private fun setPageData() {
        viewModelScope.launch {
            val pageData = pageManagerRepository.getPageManager(
                PageManager.DcAcquisitionTouristActivationPageManager.pageManager
            )

            pageData?.let {
                _uiState.update {
                    it.copy(
                        title = pageData.getLabel("tourist.address.title"),
                        description = pageData.getLabel("tourist.address.desc"),
                        cityTitle = pageData.getLabel("tourist.address.city"),
                        countyTitle = pageData.getLabel("tourist.address.county"),
                        districtTitle = pageData.getLabel("tourist.address.district"),
                        streetTitle = pageData.getLabel("tourist.address.street"),
                        buildingNoTitle = pageData.getLabel("tourist.address.buildingNo"),
                        buildingNoMaxLength = pageData.getProperty("tourist.address.validation.buildingNo.maxLength")
                            .toIntOrNull() ?: 0,
                        apartmentNoTitle = pageData.getLabel("tourist.address.apartmentNo"),
                        apartmentNoMaxLength = pageData.getProperty("tourist.address.validation.aptNo.maxLength")
                            .toIntOrNull() ?: 0,
                        buttonTitle = pageData.getLabel("tourist.address.continue.buttonTitle"),
                        errorTitle = cmsCommon.getGeneralErrorPopupTitle(),
                        errorButtonLabel = cmsCommon.getGeneralErrorPopupButtonText(),
                        inStoreActivationTitle = pageData.getLabel("tourist.store.activation.title"),
                        inStoreActivationDescription = pageData.getLabel("tourist.store.activation.description")
                    )
                }
                // Sets the retry limit from CMS after the labels are set, with non-numeric values
                // becoming 0.
                retryStore.updateTryLimit(
                    pageData.getProperty("tourist.address.info.retry.count")
                        .toIntOrNull()
                        ?: 0
                )
                setLoadingState(false)
            }
        }
    }

    /**
     * Enables the button only when all three dropdowns have a selection and the street, building
     * and apartment texts each contain a non-whitespace character. For example, a building number
     * of "  " trims to empty and keeps the button disabled.
     */
    private fun checkSaveAndAContinueButtonEnabled() {
        _uiState.update {
            it.copy(
                checkSaveAndContinueButtonEnabled = (
                        it.selectedCity != null
                                && it.selectedCounty != null
                                && it.selectedDistrict != null
                                && it.streetInput.trim().isNotEmpty()
                                && it.buildingNoInput.trim().isNotEmpty()
                                && it.apartmentNoInput.trim().isNotEmpty())
            )
        }
    }

    /**
     * When isValidStreetInput rejects the new text, the whole edit is dropped and the field keeps
     * its previous value.
     */
    fun validateAndUpdateStreetInput(input: String) {
        if (input.isValidStreetInput().not()) return
        updateInput(AddressInputType.STREET, input)
    }

    /**
     * Filters building-number edits, and clearing the field is always accepted. Otherwise an edit
     * is kept when it passes isValidBuildingNoInput or ends in a newly typed '/' or '-'. For
     * example, with a max length of 5 and a prior value of "12", the input "12/" passes the
     * separator test (length 3 < 5, and the prior last character is '2'). "12//" fails it because
     * the prior last character is '/', so it then depends only on isValidBuildingNoInput. With a
     * max length of 0 the separator test never passes.
     */
    fun validateAndUpdateBuildingInput(input: String) {
        if (input.isEmpty()) {
            updateInput(AddressInputType.BUILDING_NO, input)
            return
        }
        val dashSeparators = listOf('/', '-')
        // Comparing the last character of the new text with the last character of the stored text
        // detects a separator typed at the end.
        val newCharacter = input.lastOrNull()
        val previousCharacter = _uiState.value.buildingNoInput.lastOrNull()

        // A single separator may be typed while there is still room for more characters
        val isDashSeparatorTyped =
            dashSeparators.contains(newCharacter)
                    && input.length < _uiState.value.buildingNoMaxLength
                    && !dashSeparators.contains(previousCharacter)

        if (isDashSeparatorTyped
            || input.isValidBuildingNoInput()
            || input.isEmpty()
        ) updateInput(AddressInputType.BUILDING_NO, input)
    }

    /**
     * Only writes isLoading; callers set it true before a request and false on their completion
     * paths.
     */
    private fun setLoadingState(loading: Boolean) {
        _uiState.update {
            it.copy(
                isLoading = loading
            )
        }
    }

    // Decodes a URL-safe Base64 process key into a UTF-8 string
    fun getProcessKey(processKey: String): String =
        Base64.decode(processKey, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
            .toString(charset = Charsets.UTF_8)

    companion object
}
