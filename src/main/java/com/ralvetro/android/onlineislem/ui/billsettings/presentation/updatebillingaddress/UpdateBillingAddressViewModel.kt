/*
 * Drives a screen that edits a billing address and keeps all of its state in one state flow. It
 * fills the street, building and flat fields from the saved address in the navigation arguments,
 * loads CMS labels and walks the city, county and district dropdowns in order. Loading cities
 * picks the saved city, which loads and picks the saved county, which loads quarters and villages
 * and picks the saved district, each step through selectItem. Typing a street sends delayed
 * suggestion requests on a separate IO scope. Saving checks the street and shows an approval
 * popup; approving it sends the update and raises navigateToSuccessScreen.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.updatebillingaddress

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.ralvetro.android.onlineislem.core.ui.compose.util.CustomNavType
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.request.UpdateBillAddressRequestDto
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.response.AddressSelectionDto
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.response.GetBillAddressResponseDto
import com.ralvetro.android.onlineislem.ui.billsettings.domain.repository.BillSettingsRepository
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.BillSettingsRoute
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.repository.SwitchToPostPaidRepository
import com.ralvetro.core.extension.containsLetter
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.request.DigitalSubscriptionAddressSuggestionRequestDto
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.TLogger
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlin.reflect.typeOf
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import com.ralvetro.data.network.ResponseState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UpdateBillingAddressViewModel @Inject constructor(
    private val switchToPostPaidRepository: SwitchToPostPaidRepository,
    val billSettingsRepository: BillSettingsRepository,
    private val pageManagerRepository: PageManagerRepository,
    private val cmsHelper: CmsHelper,
    private val cmsCommon: CmsCommon,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * Screen state; the text inputs hold their values in holders inside this object that are
     * written in place, while every other field changes through copy.
     */
    internal val _uiState =
        MutableStateFlow(UpdateBillingAddressScreenUiState())
    val uiState: StateFlow<UpdateBillingAddressScreenUiState> = _uiState.asStateFlow()

    /**
     * Saved building numbers carry this prefix; init strips it for display and
     * createOrUpdateAddress adds it back, so "No:12" shows as "12" and is sent again as "No:12".
     */
    private val BUILDING_NUMBER_PREFIX = "No:"
    private val FLAT_NUMBER_PREFIX = "D:"
    /**
     * Scope owned by this ViewModel for street suggestion requests, separate from viewModelScope,
     * so cancelChildren can drop pending requests while the scope stays usable for later launches.
     */
    private var addressSuggestionJob: CompletableJob = Job()
    private val scope = CoroutineScope(addressSuggestionJob + Dispatchers.IO)
    /**
     * The address text last composed in onSaveButtonClicked, kept for the approval popup.
     */
    private var newAddressString="";
    /**
     * Read once when the ViewModel is created; when true every filled or idle input uses its
     * INACTIVE variant and the save button stays disabled.
     */
    private val isCorporatePostpaid: Boolean = AccountUtils.isActiveAccountCorporate
    private var changeAddressPopupDescription:String=""

    init {
        // CMS labels load in their own coroutine, in parallel with the city list request started
        // at the end of init.
        viewModelScope.launch {
            readCmsValues()
        }

        // The saved address arrives as a nullable serialized route argument, so the type map tells
        // navigation how to decode GetBillAddressResponseDto; savedAddress is null when none was
        // passed.
        val navArgs =
            savedStateHandle.toRoute<BillSettingsRoute.UpdateBillingAddressRoute>(
                typeMap = mapOf(
                    typeOf<GetBillAddressResponseDto?>() to CustomNavType(
                        GetBillAddressResponseDto::class.java,
                        GetBillAddressResponseDto.serializer(),
                        nullable = true,
                    ),
                ))

        // Prefills the text inputs in place, then picks each container state: a missing or empty
        // saved value gives IDLE, any other value gives FILLED, both switched to their INACTIVE
        // variants for corporate postpaid accounts.
        _uiState.update {
            if (!navArgs.savedAddress?.selectedStreet?.name.isNullOrEmpty()) {
                it.streetInputState.value = navArgs.savedAddress?.selectedStreet?.name ?: ""
            }
            navArgs.savedAddress?.selectedStreet?.name?.let { name ->
                it.streetInputState.value = name
            }
            // Saved numbers carry their prefixes; the inputs only show the bare numbers
            navArgs.savedAddress?.buildingNumber?.let { buildingNumber ->
                it.buildingNoInputState.value = buildingNumber.removePrefix(BUILDING_NUMBER_PREFIX)
            }
            // The flat number loses its "D:" prefix the same way, so "D:3" shows as "3".
            navArgs.savedAddress?.flatNumber?.let { flatNumber ->
                it.apartmentNoInputState.value = flatNumber.removePrefix(FLAT_NUMBER_PREFIX)
            }
            // The saved address is kept as addressDetailDto so the list loaders can later match
            // its city, district and quarter ids.
            uiState.value.copy(
                streetTInputContainerState = if (navArgs.savedAddress?.selectedStreet?.name.isNullOrEmpty()) if (isCorporatePostpaid) TInputContainerState.IDLE_INACTIVE else TInputContainerState.IDLE else if (isCorporatePostpaid) TInputContainerState.FILLED_INACTIVE else TInputContainerState.FILLED,
                buildingNoTInputContainerState = if (navArgs.savedAddress?.buildingNumber.isNullOrEmpty()) if (isCorporatePostpaid) TInputContainerState.IDLE_INACTIVE else TInputContainerState.IDLE else if (isCorporatePostpaid) TInputContainerState.FILLED_INACTIVE else TInputContainerState.FILLED,
                apartmentNoTInputContainerState = if (navArgs.savedAddress?.flatNumber.isNullOrEmpty()) if (isCorporatePostpaid) TInputContainerState.IDLE_INACTIVE else TInputContainerState.IDLE else if (isCorporatePostpaid) TInputContainerState.FILLED_INACTIVE else TInputContainerState.FILLED,
                addressDetailDto = navArgs.savedAddress,
            )
        }
        // The street error label is read synchronously from CMS here, while the other labels come
        // from readCmsValues.
        _uiState.update {
            uiState.value.copy(
                streetNameErrorLabel = cmsHelper.getCmsValueAsString(
                    PageManager.MyAccountPaymentTypeChangePageManager,
                    "address.street.name.only.number.error"
                )
            )
        }
        // Starts the load chain: cities, then the saved city's counties, then its quarters and
        // villages.
        getCityList()
    }

    /**
     * Reads the completion flag from CMS on each click; the result limit is read only when
     * completion is on and is otherwise null.
     */
    fun onStreetInputContainerClicked() {
        val autoCompleteEnabled=cmsHelper.getPropertyValueAsBoolean(PageManager.NativeGeneralPageManager,"address.completion.enable")
        _uiState.update {
            uiState.value.copy(
                addressCompletionIsEnable = autoCompleteEnabled,
                addressCompletionLimit = if (autoCompleteEnabled) cmsHelper.getPropertyValueAsInteger(PageManager.NativeGeneralPageManager,"address.completion.response.limit") else null,
                streetTInputContainerState = TInputContainerState.EDITABLE
            )
        }
    }

    /**
     * Stores the text on every change but asks for suggestions only from two characters on.
     */
    fun onStreetInputValueChange(streetInput: String) {
        _uiState.value.streetInputState.value = streetInput
        if (streetInput.length > 1) {
            // Only the latest input keeps a running suggestion request
            scope.coroutineContext.cancelChildren()
            // Hides the old suggestions first, then waits one second; since every longer input
            // cancels this coroutine, only text left unchanged for a second reaches the request.
            scope.launch {
                _uiState.update {
                    uiState.value.copy(
                        streetAddressCompletionSuggestionsDropdownExpanded = false,
                    )
                }
                delay(1000)
                // An ERROR set by a rejected save is cleared to FILLED once the user types again.
                if (uiState.value.streetTInputContainerState == TInputContainerState.ERROR) {
                    _uiState.update {
                        uiState.value.copy(
                            streetTInputContainerState = TInputContainerState.FILLED,
                        )
                    }
                }

                // City, county and district titles narrow the search; an unselected level is sent
                // as an empty string, and the limit may be null.
                val addressSuggestionRequest = DigitalSubscriptionAddressSuggestionRequestDto(
                    city = uiState.value.selectedCity?.title ?: "",
                    county = uiState.value.selectedCounty?.title ?: "",
                    district = uiState.value.selectedDistrict?.title ?: "",
                    streetInput,
                    uiState.value.addressCompletionLimit,

                    )
                switchToPostPaidRepository.getAddressSuggestion(addressSuggestionRequest)
                    .collectLatest { response ->
                        // The suggestions of a successful answer, as spinner items; any other
                        // answer leaves the state unchanged.
                        val result = Result.success(
                            (response as? ResponseState.Success)?.data?.addresses?.map { TSpinnerItem(it) }
                                ?: return@collectLatest
                        )
                        // Keeps at most addressCompletionLimit items: with limit 5 and 8 results
                        // the range is 0..4, five items; with 3 results it is 0..2, all three; a
                        // null limit counts as 0, giving the range 0..-1 and an empty slice.
                        _uiState.update {
                            it.copy(
                                addressCompletionSuggestions = result.getOrNull()?.slice(
                                    IntRange(
                                        0,
                                        if ((result.getOrNull()?.size ?: 0) > (uiState.value.addressCompletionLimit
                                                ?: 0)
                                        ) (uiState.value.addressCompletionLimit ?: 0).minus(1)
                                        else (result.getOrNull()?.size ?: 0).minus(1)
                                    )
                                ) ?: return@collectLatest,
                                streetAddressCompletionSuggestionsDropdownExpanded = result.getOrNull()?.isNotEmpty() == true
                            )
                        }
                    }
            }
        }
    }

    fun onBuildingNoInputContainerClicked() {
        _uiState.update {
            uiState.value.copy(
                buildingNoTInputContainerState = TInputContainerState.EDITABLE,
            )
        }
    }

    fun onApartmentNoInputContainerClicked() {
        _uiState.update {
            uiState.value.copy(
                apartmentNoTInputContainerState = TInputContainerState.EDITABLE,
            )
        }
    }

    /**
     * Sets a one-way flag in the state; nothing in this ViewModel resets it.
     */
    fun closeSoftKeyboard() {
        _uiState.update {
            uiState.value.copy(closeSoftKeyboard = true)
        }
    }

    /**
     * isLoading is shared with the list loaders, so whichever of them writes it last sets its
     * final value.
     */
    private suspend fun readCmsValues() {
        _uiState.update { it.copy(isLoading = true) }
        // When no page manager is returned, the labels keep their defaults and
        // changeAddressPopupDescription stays empty, so the popup would then show an empty text.
        pageManagerRepository.getPageManager(PageManager.NativeBillSettingsPageManager.pageManager)?.let { pageManager ->
            _uiState.update {
                it.copy(
                    topBarTitle = pageManager.getLabel("bill.settings.update.billing.address"),
                    saveButtonText = pageManager.getLabel("bill.settings.update.billing.address.update.button"),
                    cityTitle = readMyAccount("paymentTypeChange.newAddress.address.city"),
                    countyTitle = readMyAccount("paymentTypeChange.newAddress.address.district"),
                    districtTitle = readMyAccount("paymentTypeChange.newAddress.address.quarter"),
                    streetTitle = readMyAccount("paymentTypeChange.newAddress.address.avenue"),
                    buildingTitle = readMyAccount("paymentTypeChange.newAddress.address.buildingnumber"),
                    apartmentTitle = readMyAccount("paymentTypeChange.newAddress.address.apartmentnumber"),
                    changeAddressPopupTitle = pageManager.getLabel("bill.settings.approval"),
                    changeAddressPopupPositiveButtonText = pageManager.getLabel("bill.settings.approval.button.approve"),
                    changeAddressPopupNegativeButtonText = pageManager.getLabel("bill.settings.approval.button.cancel"),
                    errorDialogTitle = cmsCommon.getGeneralErrorPopupTitle(),
                    errorDialogButtonText = cmsCommon.getGeneralErrorPopupButtonText()
                )
            }
            // Stored outside the state because the "@address" placeholder must survive several
            // saves.
            changeAddressPopupDescription=
                pageManager.getLabel("bill.settings.update.billing.address.approval.text")
        }

        _uiState.update { it.copy(isLoading = false) }
    }

    private fun readMyAccount(key: String) = cmsHelper.getCmsValueAsString(
        PageManager.MyAccountPaymentTypeChangePageManager,
        key,
    )

    private fun setLoadingState(loading: Boolean) {
        _uiState.update {
            uiState.value.copy(
                isLoading = loading,
            )
        }
    }

    /**
     * The button is on only when city, county and district are all selected and the street,
     * building and flat texts are non-empty after trimming; a building value of "  " disables it.
     */
    fun checkSaveButtonState() {
        if (isCorporatePostpaid) {
            _uiState.update {
                it.copy(
                    bottomButtonEnabled = false,
                )
            }
            return
        }
        val state = uiState.value
        _uiState.update {
            if (state.selectedCity != null && state.selectedCounty != null && state.selectedDistrict != null && state.streetInputState.value.trim().isNotEmpty() && state.buildingNoInputState.value.trim().isNotEmpty() && state.apartmentNoInputState.value.trim().isNotEmpty()) state.copy(
                bottomButtonEnabled = true,
            ) else {
                state.copy(
                    bottomButtonEnabled = false,
                )
            }
        }
    }

    /**
     * Starts the update, then hides the popup; the loading flag and the result come later from
     * updateAddress.
     */
    fun onClickChangeAddressPopupPositiveButton() {
        createOrUpdateAddress()
        _uiState.update {
            it.copy(
                showChangeAddressPopup = false
            )
        }
    }

    /**
     * A street that fails containsLetter marks the street field as ERROR, and no popup is shown.
     */
    fun onSaveButtonClicked() {
        if (_uiState.value.streetInputState.value.containsLetter()) {
            // Cancels pending suggestion requests so none reopens the dropdown while the
            // approval popup is shown.
            scope.coroutineContext.cancelChildren()
            // Composes the text as city/county-district,street,building,flat; for example "A",
            // "B", "C", "Main", "5", "2" give "A/B-C,Main,5,2".
            newAddressString="${uiState.value.selectedCity?.title}/${uiState.value.selectedCounty?.title}-${uiState.value.selectedDistrict?.title},${uiState.value.streetInputState.value},${uiState.value.buildingNoInputState.value},${uiState.value.apartmentNoInputState.value}"        ;
            _uiState.update {
                it.copy(
                    showChangeAddressPopup = true,
                    changeAddressPopupDescription =changeAddressPopupDescription.replace("@address",newAddressString)
                )
            }
        }
        else {
            // A street name made of digits only is rejected
            _uiState.update {
                uiState.value.copy(
                    streetTInputContainerState = TInputContainerState.ERROR
                )
            }
        }
    }

    /**
     * Picks an item for one dropdown, clears the levels below it, loads the next level's list and
     * rechecks the save button; other input types only trigger the recheck.
     */
    fun selectItem(item: TSpinnerItem, type: AddressEditingInputType) {
        when (type) {
            // A new city clears county and district, since those belonged to the previous city,
            // then loads counties using the item's type as the city id.
            AddressEditingInputType.CITY -> {
                _uiState.update {
                    uiState.value.copy(
                        selectedCity = item,
                        cityTInputContainerState = if (isCorporatePostpaid) TInputContainerState.FILLED_INACTIVE else TInputContainerState.FILLED,
                        cityDropdownExpanded = false,
                        selectedCounty = null,
                        selectedDistrict = null
                    )
                }
                // Only a String type is passed as the id; any other type is sent as an empty
                // string.
                getCountyList(item.type as? String)
            }

            // A new county clears the district and loads the quarters and villages of that county.
            AddressEditingInputType.COUNTY -> {
                _uiState.update {
                    uiState.value.copy(
                        selectedCounty = item,
                        countyTInputContainerState = if (isCorporatePostpaid) TInputContainerState.FILLED_INACTIVE else TInputContainerState.FILLED,
                        countyDropdownExpanded = false,
                        selectedDistrict = null
                    )
                }
                getDistrictList(item.type as? String)
            }

            AddressEditingInputType.DISTRICT -> {
                _uiState.update {
                    uiState.value.copy(
                        selectedDistrict = item,
                        districtTInputContainerState = if (isCorporatePostpaid) TInputContainerState.FILLED_INACTIVE else TInputContainerState.FILLED,
                        districtDropdownExpanded = false
                    )
                }
            }

            // Copies the suggestion's title into the street text and keeps the chosen item in the
            // state.
            AddressEditingInputType.STREET_ADDRESS_SUGGESTION -> {
                _uiState.update {
                    uiState.value.streetInputState.value = item.title
                    uiState.value.copy(
                        streetAddressCompletionSuggestionsDropdownExpanded = false,
                        selectedStreetAddressSuggestion = item,
                        streetTInputContainerState = if (isCorporatePostpaid) TInputContainerState.FILLED_INACTIVE else TInputContainerState.FILLED
                    )
                }
            }

            else -> Unit
        }
        // Runs after every selection, including the automatic ones made while the saved address is
        // restored.
        checkSaveButtonState()
    }

    /**
     * Closes the keyboard first, then changes a dropdown's expansion only when its list has items;
     * with an empty list both opening and closing requests are ignored.
     */
    fun setDropdownState(type: AddressEditingInputType, dropdownVisibility: Boolean) {
        closeSoftKeyboard()
        when (type) {
            AddressEditingInputType.CITY -> {
                if (uiState.value.cityList.isEmpty().not()) {
                    _uiState.update {
                        uiState.value.copy(
                            cityDropdownExpanded = dropdownVisibility
                        )
                    }
                }
            }

            AddressEditingInputType.COUNTY -> {
                if (uiState.value.countyList.isEmpty().not()) {
                    _uiState.update {
                        uiState.value.copy(
                            countyDropdownExpanded = dropdownVisibility
                        )
                    }
                }
            }

            AddressEditingInputType.DISTRICT -> {
                if (uiState.value.districtList.isEmpty().not()) {
                    _uiState.update {
                        uiState.value.copy(
                            districtDropdownExpanded = dropdownVisibility
                        )
                    }
                }
            }

            AddressEditingInputType.STREET_ADDRESS_SUGGESTION -> {
                if (uiState.value.addressCompletionSuggestions.isEmpty().not()) {
                    _uiState.update {
                        uiState.value.copy(
                            streetAddressCompletionSuggestionsDropdownExpanded = dropdownVisibility
                        )
                    }
                }
            }

            else -> Unit
        }
    }

    // Quarters and villages are fetched in parallel and shown as one list
    private suspend fun getCombinedQuarterAndVillageList(districtId: String): Result<MSResult<List<AddressSelectionDto>>> =
        coroutineScope {
            // Both requests run at once inside coroutineScope, and the function returns only after
            // both finish.
            val quarterDeferred = async {
                billSettingsRepository.getQuarterList(districtId)
            }
            val villageDeferred = async {
                billSettingsRepository.getVillageList(districtId)
            }

            val quarterResult = quarterDeferred.await()
            val villageResult = villageDeferred.await()

            // Quarters come first, then villages; a failed or null side adds nothing.
            val combinedList = mutableListOf<AddressSelectionDto>()

            if (quarterResult.isSuccess) {
                quarterResult.getOrNull()?.data?.let { combinedList.addAll(it) }
            }
            if (villageResult.isSuccess) {
                villageResult.getOrNull()?.data?.let { combinedList.addAll(it) }
            }
            // Any item gives success; for example failed quarters with 4 villages give those 4.
            // Both failed gives the first non-empty message, quarter first. One success with no
            // items overall gives a failure with an empty message.
            if (combinedList.isNotEmpty()) {
                Result.success(MSResult(data = combinedList))
            } else if (quarterResult.isFailure && villageResult.isFailure) {
                val error1 = quarterResult.exceptionOrNull()?.message
                val error2 = villageResult.exceptionOrNull()?.message
                TLogger.e("Both requests failed: $error1 and $error2")
                Result.failure(
                    MSThrowable(
                        quarterResult.exceptionOrNull()?.message?.takeIf { it.isNotEmpty() }
                            ?: villageResult.exceptionOrNull()?.message?.takeIf { it.isNotEmpty() }
                            ?: ""
                    )
                )
            } else {
                Result.failure(MSThrowable(""))
            }
        }

    /**
     * Loads counties for a city through getDistrictList; the loading flag is cleared on both
     * success and failure.
     */
    private fun getCountyList(cityId: String?) {
        setLoadingState(true)
        viewModelScope.launch {
            billSettingsRepository.getDistrictList(
                cityId ?: ""
            ).onSuccess { result ->
                _uiState.update {
                    uiState.value.copy(
                        countyList = result.data?.map { item ->
                            TSpinnerItem(
                                title = item.name ?: "",
                                type = item.id,
                            )
                        } ?: listOf())
                }
                // The saved address's selectedDistrict id is matched as text against each county's
                // type; a match is selected, which starts the quarter and village load, and no
                // match leaves the county unselected.
                uiState.value.countyList.firstOrNull { item ->
                    item.type == uiState.value.addressDetailDto?.selectedDistrict?.id.toString()
                }?.let { item ->
                    selectItem(
                        item,
                        AddressEditingInputType.COUNTY
                    )
                }
                setLoadingState(false)
            }.onFailure {
                setLoadingState(false)
            }
        }
    }

    /**
     * Builds the district list from the merged quarters and villages; this loader does not touch
     * isLoading.
     */
    private fun getDistrictList(districtId: String?) {
        viewModelScope.launch {
            val result = getCombinedQuarterAndVillageList(districtId ?: "")

            result.onSuccess { combinedResult ->
                _uiState.update {
                    uiState.value.copy(
                        districtList = combinedResult.data?.map { item ->
                            TSpinnerItem(
                                title = item.name ?: "",
                                type = item.id,
                            )
                        } ?: listOf())
                }
                // The saved address's selectedQuarter id is matched against the merged list, so a
                // saved village whose id appears there is picked too.
                uiState.value.districtList.firstOrNull { item ->
                    item.type == uiState.value.addressDetailDto?.selectedQuarter?.id.toString()
                }?.let { item ->
                    selectItem(
                        item,
                        AddressEditingInputType.DISTRICT
                    )
                }
            }
            // A failure leaves the district list and selection unchanged.
            result.onFailure {
            }
        }
    }

    /**
     * First step of the load chain; a matching saved city is selected through selectItem, which
     * goes on to the county load.
     */
    private fun getCityList() {
        setLoadingState(true)
        viewModelScope.launch {
            billSettingsRepository.getCityList().onSuccess { result ->
                _uiState.update {
                    uiState.value.copy(
                        cityList = result.data?.map { item ->
                            TSpinnerItem(
                                title = item.name ?: "",
                                type = item.id,
                            )
                        } ?: listOf())
                }
                uiState.value.cityList.firstOrNull { item ->
                    item.type == uiState.value.addressDetailDto?.selectedCity?.id.toString()
                }?.let { item ->
                    selectItem(
                        item,
                        AddressEditingInputType.CITY
                    )
                }
                setLoadingState(false)
            }.onFailure {
                setLoadingState(false)
            }
        }
    }

    /**
     * Clears both the flag and the text so the next failure starts from an empty description.
     */
    fun onErrorDialogDismissRequest() {
        _uiState.update {
            it.copy(
                showErrorDialog = false,
                errorDialogDesc = ""
            )
        }
    }

    /**
     * Ids are the selected items' types as text; the fixed fourth value is sent unchanged, and the
     * building and flat values get their prefixes back, so "12" and "3" become "No:12" and "D:3".
     */
    private fun createOrUpdateAddress() {
        val request = UpdateBillAddressRequestDto(
            _uiState.value.selectedCity?.type.toString(),
            _uiState.value.selectedCounty?.type.toString(),
            _uiState.value.selectedDistrict?.type.toString(),
            "S--1",
            _uiState.value.streetInputState.value,
            BUILDING_NUMBER_PREFIX + _uiState.value.buildingNoInputState.value.toString(),
            FLAT_NUMBER_PREFIX + _uiState.value.apartmentNoInputState.value.toString()
        )
        updateAddress(request)
    }

    /**
     * On success the loading flag is cleared and navigateToSuccessScreen stays true until
     * resetNavigateToSuccessScreenFlag clears it; on failure an error dialog shows the throwable's
     * message, or an empty string.
     */
    private fun updateAddress(requestDto: UpdateBillAddressRequestDto) {
        setLoadingState(true)
        viewModelScope.launch {
            billSettingsRepository.updateBillAddress(
                requestDto = requestDto
            ).onSuccess { result ->
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        navigateToSuccessScreen = true,
                    )
                }
            }.onFailure { response ->
                _uiState.update {
                    it.copy(
                        showErrorDialog = true,
                        errorDialogDesc = response.message ?: ""

                    )
                }
                setLoadingState(false)
            }
        }
    }

    /**
     * Cancelling the popup also clears its substituted text; the raw text in
     * changeAddressPopupDescription stays for the next save.
     */
    fun onPopupDismissRequest() {
        _uiState.update {
            it.copy(
                showChangeAddressPopup = false,
                changeAddressPopupDescription = ""
            )
        }
    }

    fun resetNavigateToSuccessScreenFlag() {
        _uiState.update {
            it.copy(
                navigateToSuccessScreen = false
            )
        }
    }

    fun getSwitchToPostPaidRepository(): SwitchToPostPaidRepository = switchToPostPaidRepository
    companion object
}
