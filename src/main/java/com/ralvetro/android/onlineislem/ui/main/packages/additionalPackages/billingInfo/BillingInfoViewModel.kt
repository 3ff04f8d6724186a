/*
 * Keeps the state of a billing-information form whose name, surname, citizenship number, address
 * and e-mail are typed, while city and county are picked from lists loaded from the server. On
 * construction it fills the CMS labels, then starts the corporate-permission and city-list
 * requests. Picking a city clears the county and loads that city's counties. Each network flow
 * goes through the same ResponseState handling: Loading sets isLoading, Success writes lists or
 * the info-dialog flag, and Error opens the error dialog. Each text update and each city or county
 * choice recomputes bottomButtonEnabled through isInputsValid, and getBillingInfo copies the
 * current values into a BillingInfo.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.billingInfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.repository.SwitchToPostPaidRepository
import com.ralvetro.core.AddressEditingInputType
import com.ralvetro.core.extension.isElevenDigitNumber
import com.ralvetro.core.extension.isValidIdNumber
import com.ralvetro.core.extension.orFalse
import com.ralvetro.core.util.ValidateUtil
import com.ralvetro.data.model.request.CityListRequestDto
import com.ralvetro.data.model.request.CountyListRequestDto
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.packages.listing.PackagesListRepository
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The switch-to-postpaid repository supplies city and county lists, and the packages-list
 * repository supplies corporate permissions; labels come from cmsHelper.
 */
class BillingInfoViewModel @Inject constructor(
    private val switchToPostPaidRepository: SwitchToPostPaidRepository,
    private val postPaidRepository: PackagesListRepository,
    private val cmsHelper: CmsHelper
) : ViewModel() {

    /**
     * All screen state lives in this one flow, and the screen only sees the read-only uiState view
     * of it.
     */
    private val _uiState = MutableStateFlow(BillingInfoUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Holds the running county collection so that a later getCountyList call can cancel it before
     * starting a new one.
     */
    private var countyListJob: Job? = null

    /**
     * CMS labels are written synchronously first, and the two launched requests then run
     * concurrently; both write the shared isLoading flag, so its value follows whichever Loading
     * emission arrived last.
     */
    init {
        setCmsValues()
        getCorporatePermissions()
        getCityList()
    }

    /**
     * Each city becomes a TSpinnerItem with its name (empty when null) and its cityId in type; a
     * missing body or list gives an empty cityList, which makes changeDropdownVisibility ignore
     * the city dropdown.
     */
    fun getCityList() {
        viewModelScope.launch {
            switchToPostPaidRepository.getCityList(RequestFactory.getRequestDto(CityListRequestDto())).collect { response ->
                when (response) {
                    is ResponseState.Loading -> setLoadingState(response.loading)
                    is ResponseState.Success -> {
                        _uiState.update {
                            it.copy(
                                cityList = response.data?.cityList.orEmpty().map { cityItem ->
                                    com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem(
                                        cityItem.name.orEmpty(),
                                        type = cityItem.cityId
                                    )
                                }
                            )
                        }
                    }

                    is ResponseState.Error -> setErrorState(response.errorMessage)
                    else -> {}
                }
            }
        }
    }

    /**
     * cityId may be null when the chosen item's type is not a String, and it is passed on
     * unchanged in the request.
     */
    fun getCountyList(cityId: String?) {
        countyListJob?.cancel()
        countyListJob = viewModelScope.launch {
            // Each call cancels the previous collection, so only the latest selected city
            // decides countyList.
            switchToPostPaidRepository.getCountyList(RequestFactory.getRequestDto(CountyListRequestDto(cityId = cityId)))
                .collect { response ->
                    when (response) {
                        is ResponseState.Loading -> setLoadingState(response.loading)
                        is ResponseState.Success -> {
                            _uiState.update {
                                it.copy(
                                    countyList = response.data?.countyList.orEmpty().map { countyItem ->
                                        com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem(
                                            countyItem.name.orEmpty(),
                                            type = countyItem.countyId
                                        )
                                    }
                                )
                            }
                        }

                        is ResponseState.Error -> setErrorState(response.errorMessage)
                        else -> {}
                    }
                }
        }
    }

    /**
     * The info dialog is shown only when hasPermissionToBuyWithCreditCard is exactly false: true
     * gives false, and null turns into null through ?.not() and then false through orFalse().
     */
    fun getCorporatePermissions() {
        viewModelScope.launch {
            postPaidRepository.getCorporatePermissions().collect { response ->
                when (response) {
                    is ResponseState.Loading -> setLoadingState(response.loading)
                    is ResponseState.Success -> {
                        _uiState.update {
                            it.copy(
                                shouldShowInfoDialog = response.data.hasPermissionToBuyWithCreditCard?.not().orFalse()
                            )
                        }
                    }

                    is ResponseState.Error -> setErrorState(response.errorMessage)
                    else -> {}
                }
            }
        }
    }

    /**
     * Resets the flag set by closeSoftKeyboard once the screen has acted on it, so the next
     * request is seen as a change.
     */
    fun softKeyboardClosed() {
        _uiState.update {
            uiState.value.copy(shouldCloseSoftKeyboard = false)
        }
    }

    private fun setLoadingState(loading: Boolean) {
        _uiState.update { uiState.value.copy(isLoading = loading) }
    }

    /**
     * Turns loading off as the error dialog opens, and a null message becomes an empty
     * description.
     */
    private fun setErrorState(errorMessage: String?) {
        _uiState.update {
            uiState.value.copy(
                isLoading = false,
                shouldShowErrorDialog = true,
                errorPopupDescription = errorMessage.orEmpty()
            )
        }
    }

    /**
     * One dismiss handler closes both the error and the info dialog, whichever is open.
     */
    fun onDismissDialog() {
        _uiState.update {
            uiState.value.copy(
                shouldShowErrorDialog = false,
                shouldShowInfoDialog = false
            )
        }
    }

    /**
     * The keyboard-close request is raised for every type, including types that fall into the else
     * branch.
     */
    fun changeDropdownVisibility(
        type: AddressEditingInputType,
        dropdownVisibility: Boolean
    ) {
        closeSoftKeyboard()
        when (type) {
            AddressEditingInputType.CITY -> {
                // While cityList is empty, both opening and closing requests are dropped, so the
                // flag stays as it was.
                if (uiState.value.cityList.isEmpty().not()) {
                    _uiState.update { uiState.value.copy(cityDropdownExpanded = dropdownVisibility) }
                }
            }

            AddressEditingInputType.COUNTY -> {
                if (uiState.value.countyList.isEmpty().not()) {
                    _uiState.update { uiState.value.copy(countyDropdownExpanded = dropdownVisibility) }
                }
            }

            else -> {}
        }
    }

    fun closeSoftKeyboard() {
        _uiState.update { uiState.value.copy(shouldCloseSoftKeyboard = true) }
    }

    /**
     * Only CITY and COUNTY change state, but the save button is rechecked for every type.
     */
    fun onCityOrCountySelected(
        item: com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem,
        type: AddressEditingInputType
    ) {
        when (type) {
            AddressEditingInputType.CITY -> {
                // A new city invalidates the previously selected county
                _uiState.update {
                    uiState.value.copy(
                        selectedCity = item,
                        cityInputState = TInputContainerState.FILLED,
                        cityDropdownExpanded = false,
                        selectedCounty = null
                    )
                }
                // countyList still holds the previous city's entries until this request's Success
                // replaces them.
                getCountyList(cityId = item.type as? String)
            }

            AddressEditingInputType.COUNTY -> {
                _uiState.update {
                    uiState.value.copy(
                        selectedCounty = item,
                        countyInputState = TInputContainerState.FILLED,
                        countyDropdownExpanded = false
                    )
                }
            }

            else -> {}
        }
        // Right after a city choice this turns the button off, because selectedCounty has just
        // been set to null.
        checkSaveButtonState()
    }

    /**
     * Sets bottomButtonEnabled to the result of isInputsValid, read from the current state.
     */
    private fun checkSaveButtonState() {
        with(uiState.value) {
            _uiState.update {
                if (isInputsValid()) {
                    copy(bottomButtonEnabled = true)
                } else {
                    copy(bottomButtonEnabled = false)
                }
            }
        }
    }

    /**
     * Labels are read once at construction, popup titles from the general page manager and the
     * field, button and title texts from the journey page manager.
     */
    private fun setCmsValues() {
        _uiState.update {
            uiState.value.copy(
                errorPopupTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativeGeneralPageManager,
                    "popup.generalerror.title"
                ),
                cityTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "corporate.add.on.invoice.info.city"
                ),
                countyTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "corporate.add.on.invoice.info.district"
                ),
                nameTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "corporate.add.on.invoice.info.name"
                ),
                surNameTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "corporate.add.on.invoice.info.surname"
                ),
                citizenshipNumberTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "corporate.add.on.invoice.info.citizenship.no"
                ),
                addressInfoTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "corporate.add.on.invoice.info.address"
                ),
                eMailTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "corporate.add.on.invoice.info.mail"
                ),
                bottomButtonText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "nativepostpaid.continue.button"
                ),
                generalWarningPopupTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativeGeneralPageManager,
                    "popup.generalwarning.title"
                ),
                billingInfoScreenTopBarTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "corporate.add.on.invoice.info"
                ),
                hasNotPermissionToBuyWithCreditCard = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "corporate.add.on.no.permission.credit.cart"
                ),
                popUpOkButtonText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeJourneyPageManager,
                    "nativepostpaid.filterscreen.okey.button"
                )
            )
        }
    }

    /**
     * Only IDLE and FILLED switch to EDITABLE on a click; ERROR and EDITABLE are kept, so an error
     * mark stays until the text changes.
     */
    fun onCitizenshipNumberInputClicked() {
        _uiState.update {
            it.copy(
                citizenshipNumberInputState = if (
                    it.citizenshipNumberInputState in listOf(
                        TInputContainerState.IDLE,
                        TInputContainerState.FILLED
                    )
                ) TInputContainerState.EDITABLE else it.citizenshipNumberInputState

            )
        }
    }

    fun updateAddressInfoInput(addressInfoInput: String) {
        _uiState.update { it.copy(addressInfoInput = addressInfoInput) }
        checkSaveButtonState()
    }

    fun updateAddressInfoInputState(addressInfoInputState: TInputContainerState) {
        _uiState.update { it.copy(addressInfoInputState = addressInfoInputState) }
    }

    /**
     * Text with a non-digit or more than 11 characters is not stored. For example, "1234567890a"
     * keeps the old value but sets ERROR because its length is 11, "12345678901" is stored and set
     * FILLED, and a 12-digit paste is ignored with the state unchanged.
     */
    fun updateCitizenshipNumberInput(citizenshipNumberInput: String) {
        // The pattern also matches an empty string, so clearing the field is accepted.
        val isDigitsOnly = Pattern.matches("\\d*", citizenshipNumberInput)


        _uiState.update {
            it.copy(
                citizenshipNumberInput = if (citizenshipNumberInput.length < 12 && isDigitsOnly) {
                    citizenshipNumberInput
                } else {
                    it.citizenshipNumberInput
                },
                citizenshipNumberInputState = if (citizenshipNumberInput.length == 11) {
                    if (isDigitsOnly) {
                        TInputContainerState.FILLED
                    } else {
                        TInputContainerState.ERROR
                    }
                } else {
                    it.citizenshipNumberInputState
                }
            )
        }
        checkSaveButtonState()
    }

    /**
     * Recomputes the citizenship field state from the stored text alone through
     * getNextCitizenshipNumberInputState.
     */
    fun updateCitizenshipNumberInputState() {
        _uiState.update {
            it.copy(
                citizenshipNumberInputState = getNextCitizenshipNumberInputState(
                    it.citizenshipNumberInput
                )
            )
        }
    }

    fun updateMailInput(eMailInput: String) {
        _uiState.update { it.copy(eMailInput = eMailInput) }
        checkSaveButtonState()
    }

    fun updateMailInputState(eMailInputState: TInputContainerState) {
        _uiState.update { it.copy(eMailInputState = eMailInputState) }
    }

    fun updateNameInput(nameInput: String) {
        _uiState.update { it.copy(nameInput = nameInput) }
        checkSaveButtonState()
    }

    fun updateNameInputState(nameInputState: TInputContainerState) {
        _uiState.update { it.copy(nameInputState = nameInputState) }
    }

    fun updateSurNameInput(surNameInput: String) {
        _uiState.update { it.copy(surNameInput = surNameInput) }
        checkSaveButtonState()
    }

    fun updateSurNameInputState(surNameInputState: TInputContainerState) {
        _uiState.update { it.copy(surNameInputState = surNameInputState) }
    }

    private fun isInputsValid(): Boolean {
        with(_uiState.value) {
            return (selectedCity != null &&
                    selectedCounty != null &&
                    nameInput.trim().isNotEmpty() &&
                    surNameInput.trim().isNotEmpty() &&
                    citizenshipNumberInput.trim().isValidIdNumber() &&
                    addressInfoInput.trim().isNotEmpty() &&
                    ValidateUtil.isValidEmail(eMailInput.trim()) &&
                    (eMailInput.endsWith(".com") || eMailInput.endsWith(".com.tr")) &&
                    eMailInput.startsWith(" ").not())
        }
    }

    /**
     * Empty text gives IDLE, text that is not an eleven-digit number gives ERROR, and anything
     * else gives FILLED. For example, "123" gives ERROR.
     */
    private fun getNextCitizenshipNumberInputState(citizenshipNumberInput: String): TInputContainerState {
        return when {
            citizenshipNumberInput.isEmpty() -> {
                TInputContainerState.IDLE
            }

            citizenshipNumberInput.isElevenDigitNumber().not() -> {
                TInputContainerState.ERROR
            }

            else -> {
                TInputContainerState.FILLED
            }
        }
    }

    /**
     * Reads the state without validating it, so a missing city or county becomes an empty string;
     * only the e-mail is trimmed, and the other fields are passed as typed.
     */
    fun getBillingInfo(): BillingInfo {
        val selectedCity = uiState.value.selectedCity
        val selectedCounty = uiState.value.selectedCounty

        return BillingInfo(
            name = uiState.value.nameInput,
            surname = uiState.value.surNameInput,
            nationalityIdentityNo = uiState.value.citizenshipNumberInput,
            address = uiState.value.addressInfoInput,
            city = selectedCity?.title.orEmpty(),
            county = selectedCounty?.title.orEmpty(),
            mailAddress = uiState.value.eMailInput.trim()
        )
    }

    companion object
}
