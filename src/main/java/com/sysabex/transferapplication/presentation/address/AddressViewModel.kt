/*
 * Drives an address entry screen for an order. It loads screen labels and subscription preferences
 * from a page-manager source, loads the city list, and then cascades city, county and district
 * lookups as the user picks values. Every change goes through a single AddressUiState flow, while
 * one-shot navigation goes through a channel. Text inputs, dropdown picks and preference toggles
 * each recompute whether the continue button is enabled. Continuing opens a confirmation dialog,
 * and its confirm button builds an UpdateOrderRequest from the current state and sends it through
 * the update-order use case.
 */
package com.sysabex.transferapplication.presentation.address

import androidx.lifecycle.viewModelScope
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.transferapplication.domain.model.address.AddressUiState
import com.sysabex.transferapplication.domain.model.subscriptionpreference.SubscriptionPreference
import com.sysabex.transferapplication.domain.model.subscriptionpreference.SubscriptionPreferenceKey
import com.sysabex.transferapplication.domain.model.updateorder.AddressInformation
import com.sysabex.transferapplication.domain.model.updateorder.TariffOffer
import com.sysabex.transferapplication.domain.model.updateorder.UpdateOrderRequest
import com.sysabex.transferapplication.domain.usecase.GetCityListUseCase
import com.sysabex.transferapplication.domain.usecase.GetSubscriptionPreferencesUseCase
import com.sysabex.transferapplication.domain.usecase.UpdateOrderUseCase
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogState
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.ralvetro.android.onlineislem.core.ui.compose.navigation.NavigationType
import com.ralvetro.android.onlineislem.core.ui.compose.navigation.UiEvent
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.extension.toIntOrDefault
import com.ralvetro.core.extension.toLongOrDefault
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.core.util.ValidUtil
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Receives its data sources and use cases by constructor injection. All work starts from init,
 * from onEvent, or from dialog button callbacks stored in the state.
 */
class AddressViewModel @Inject constructor(
    private val cmsCommon: CmsCommon,
    private val getCityListUseCase: GetCityListUseCase,
    private val pageManagerRepository: PageManagerRepository,
    private val getSubscriptionPreferencesUseCase: GetSubscriptionPreferencesUseCase,
    private val updateOrderUseCase: UpdateOrderUseCase
) : BaseViewModel() {

    /**
     * This is the single source of truth for the screen. Most writes go through update, which
     * reruns its lambda if another write lands first, so reads inside the lambda see the latest
     * state.
     */
    private val _uiState = MutableStateFlow(AddressUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * A default Channel has no buffer, so send suspends until a collector takes the event.
     * receiveAsFlow hands each event to one collector only, so a navigation event is not replayed
     * once it is consumed.
     */
    private val _uiEvent = Channel<UiEvent>()
    val uiEvent = _uiEvent.receiveAsFlow()

    /**
     * Both calls launch their own coroutines, so labels and cities can arrive in either order.
     * Each writes through update, so neither overwrites the other's fields.
     */
    init {
        setPageData()
        loadCities()
    }

    /**
     * Fetches the page-manager data once and reads labels and properties from it by key. It then
     * fetches the subscription preferences, passing the preset property as their input.
     */
    private fun setPageData() {
        viewModelScope.launch {
            val pageManagerData =
                pageManagerRepository.getPageManager(PageManager.NativeTakeOverPageManager.pageManager)
            // When no page-manager data comes back, none of the labels are set and setAddressData
            // is never reached. The address rows then stay at the AddressUiState default.
            pageManagerData?.let { data ->
                val suspend = getSubscriptionPreferencesUseCase(
                    data.getProperty("takeover.subscription.preferences.preset")
                )
                // Each preference becomes a pair of a spinner item and its defaultSelected flag;
                // the item's title is the name and its type is the list index as text. The pairs
                // and subscriptionList share the same order, and later lookups match the two by
                // name.
                _uiState.update {
                    it.copy(
                        isLoading = it.isLoading,
                        pageTitle = data.getLabel("takeover.address.back.button"),
                        description = data.getLabel("takeover.adress.page.info.text"),
                        actionButtonText = data.getLabel("takeover.transfer.page.continue.button.text"),
                        citiesTitle = data.getLabel("takeover.address.screen.city"),
                        countyTitle = data.getLabel("takeover.address.screen.county"),
                        districtsTitle = data.getLabel("takeover.address.screen.district"),
                        buildingNumberTitle = data.getLabel("takeover.address.screen.building.no"),
                        streetTitle = data.getLabel("takeover.address.screen.street"),
                        flatNumberTitle = data.getLabel("takeover.address.screen.flatno"),
                        emailTitle = data.getLabel("takeover.email.text"),
                        infoDialogTitle = data.getLabel("takeover.packages.popup.title"),
                        infoDialogNegativeText = data.getLabel("takeover.packages.popup.button.decline.text"),
                        infoDialogPositiveText = data.getLabel("takeover.transfer.corporate.address.page.popupButton.okey"),
                        subscriptionPreferenceTitle = suspend?.fieldName.orEmpty(),
                        defaultNetworkType = data.getProperty("takeover.subscription.preferences.defaultnetworktypeid"),
                        addressInfoPopupTitle = data.getLabel("takeover.address.info.popup.title"),
                        addressInfoPopupDesc = data.getLabel("takeover.address.info.popup.desc"),
                        addressInfoPopupConfirm = data.getLabel("takeover.address.info.popup.confirm"),
                        addressInfoPopupReject = data.getLabel("takeover.address.info.popup.reject"),
                        subscriptionList = suspend?.preferences.orEmpty().toPersistentList(),
                        subscriptionPreferences = suspend?.preferences.orEmpty().mapIndexed { index, subscriptionPreference ->
                            Pair(
                                TSpinnerItem(
                                    title = subscriptionPreference.name,
                                    type = index.toString(),
                                ),
                                subscriptionPreference.defaultSelected
                            )
                        }.toImmutableList()
                    )
                }
                // Runs after the labels are stored because the dropdown rows copy their
                // placeholder titles from the state that was just written.
                setAddressData()
            }
        }
    }

    /**
     * Builds a fixed row order: the city, county and district dropdowns, then the street, building
     * number, flat number and e-mail inputs, then the subscription preference dropdown. Each
     * dropdown starts collapsed and shows its label as its value, which updateDropdowns later
     * restores through getDropdownDefaultNames.
     */
    private fun setAddressData() {
        _uiState.update {
            it.copy(
                addressRows = persistentListOf(
                    AddressRowItem.DropdownItem(
                        type = DropdownAddressRowType.CITY,
                        value = TSpinnerItem(
                            title = it.citiesTitle
                        ),
                        expanded = false,
                        inputContainerState = TInputContainerState.FILLED
                    ),
                    AddressRowItem.DropdownItem(
                        type = DropdownAddressRowType.COUNTY,
                        value = TSpinnerItem(
                            title = it.countyTitle
                        ),
                        expanded = false,
                        inputContainerState = TInputContainerState.FILLED
                    ),
                    AddressRowItem.DropdownItem(
                        type = DropdownAddressRowType.DISTRICT,
                        value = TSpinnerItem(
                            title = it.districtsTitle
                        ),
                        expanded = false,
                        inputContainerState = TInputContainerState.FILLED
                    ),
                    AddressRowItem.InputTextItem(
                        type = InputTextAddressRowType.STREET
                    ),
                    AddressRowItem.InputTextItem(
                        type = InputTextAddressRowType.BUILDING_NUMBER
                    ),
                    AddressRowItem.InputTextItem(
                        type = InputTextAddressRowType.FLAT_NUMBER
                    ),
                    AddressRowItem.InputTextItem(
                        type = InputTextAddressRowType.E_MAIL
                    ),
                    AddressRowItem.DropdownItem(
                        type = DropdownAddressRowType.SUBSCRIPTION_PREFERENCE,
                        value = TSpinnerItem(
                            title = it.subscriptionPreferenceTitle
                        ),
                        expanded = false,
                        inputContainerState = TInputContainerState.FILLED
                    )
                )
            )
        }
    }

    /**
     * This is the single entry point for screen events. Each branch either changes state or starts
     * work, and nothing is returned to the caller.
     */
    fun onEvent(event: AddressUiEvent) {
        when (event) {
            is AddressUiEvent.OnBackClicked -> sendNavigationEvent(NavigationType.PopBack)
            is AddressUiEvent.OnContinueClick -> {
                // Only opens the confirmation dialog here. The ids travel inside the button
                // callback, and updateOrder reads the state at confirm time, so edits made while
                // the dialog is open still count. The reject button just clears the dialog.
                _uiState.update {
                    it.copy(
                        dialogState = DialogState(
                            title = it.addressInfoPopupTitle,
                            description = it.addressInfoPopupDesc,
                            buttonList = listOf(
                                ButtonUIState(
                                    buttonText = it.addressInfoPopupConfirm,
                                    buttonType = ButtonType.PRIMARY,
                                    onClick = {
                                        updateOrder(
                                            event.orderId,
                                            event.tariffOfferId,
                                            event.tariffOptionOfferId
                                        )
                                        dismissDialog()
                                    }
                                ),
                                ButtonUIState(
                                    buttonText = it.addressInfoPopupReject,
                                    buttonType = ButtonType.SECONDARY,
                                    onClick = { dismissDialog() }
                                )
                            )
                        )
                    )
                }
            }

            is AddressUiEvent.OnSpinnerItemSelected -> {
                val selectedValue = event.selectedValue
                // City and county picks clear every level below them and fetch the next level,
                // while a district pick only stores its title. Preference picks arrive as
                // OnSubscriptionPreferenceSelected instead, so that branch here does nothing.
                when (event.type) {
                    // The spinner item's type carries the city id. With no item it becomes the
                    // text null, which toIntOrNull in loadCounties turns into a null id.
                    DropdownAddressRowType.CITY ->
                        handleSpinnerSelection(
                            type = DropdownAddressRowType.CITY,
                            selectedItem = selectedValue,
                            isSameSelected = checkIsSameCitySelected(
                                city = selectedValue?.title
                            ),
                            resetTypesOnChange = setOf(
                                DropdownAddressRowType.COUNTY,
                                DropdownAddressRowType.DISTRICT
                            ),
                            onStateChange = { state, item ->
                                state.copy(
                                    selectedCity = item?.title,
                                    selectedCounty = null,
                                    counties = persistentListOf(),
                                    selectedDistrict = null,
                                    districts = persistentListOf()
                                )
                            }, onLoad = { loadCounties(selectedValue?.type.toString()) }
                        )

                    // Example: switching from county A to county B clears selectedDistrict and
                    // districts, resets the district row to its label, and fetches districts for
                    // B's id.
                    DropdownAddressRowType.COUNTY ->
                        handleSpinnerSelection(
                            type = DropdownAddressRowType.COUNTY,
                            selectedItem = selectedValue,
                            isSameSelected = checkIsSameCountySelected(
                                county = selectedValue?.title
                            ),
                            resetTypesOnChange = setOf(DropdownAddressRowType.DISTRICT),
                            onStateChange = { state, item ->
                                state.copy(
                                    selectedCounty = item?.title,
                                    selectedDistrict = null,
                                    districts = persistentListOf()
                                )
                            }, onLoad = { loadDistricts(selectedValue?.type.toString()) }
                        )

                    // A district has no lower level, so no rows are reset and no load follows.
                    DropdownAddressRowType.DISTRICT -> {
                        handleSpinnerSelection(
                            type = DropdownAddressRowType.DISTRICT,
                            selectedItem = selectedValue,
                            isSameSelected = checkIsSameDistrictSelected(
                                district = selectedValue?.title
                            ),
                            resetTypesOnChange = emptySet(),
                            onStateChange = { state, item ->
                                state.copy(
                                    selectedDistrict = item?.title,
                                )
                            }
                        )
                    }

                    DropdownAddressRowType.SUBSCRIPTION_PREFERENCE -> {}
                }
            }

            is AddressUiEvent.OnInputTextContainerClicked -> {
                // Marks the tapped text field as editable. The continue button is not recomputed
                // here.
                updateInputTextContainerState(
                    type = event.type,
                    state = TInputContainerState.EDITABLE
                )
            }

            is AddressUiEvent.OnInputTextChanged -> {
                // Copies the text into the matching input, then recomputes the continue button on
                // that copy before writing it back.
                val currentState = _uiState.value
                val changedState = when (event.type) {
                    InputTextAddressRowType.STREET ->
                        currentState.copy(streetInput = event.text)

                    InputTextAddressRowType.BUILDING_NUMBER ->
                        currentState.copy(buildingNumberInput = event.text)

                    InputTextAddressRowType.FLAT_NUMBER ->
                        currentState.copy(flatNumberInput = event.text)

                    InputTextAddressRowType.E_MAIL ->
                        currentState.copy(emailInput = event.text)
                }
                val updatedState = withActionButtonState(changedState)
                _uiState.update { updatedState }
            }

            is AddressUiEvent.OnEditableFieldDone -> {
                updateInputTextContainerState(
                    type = event.type,
                    state = TInputContainerState.FILLED
                )
            }

            is AddressUiEvent.OnMultiSelectItemToggled -> {
                // Only ever set to true in this class; nothing here sets it back to false.
                _uiState.update {
                    it.copy(
                        isSubscriptionPreferencesExpanded = true
                    )
                }
            }

            is AddressUiEvent.OnAddressItemContainerClicked -> {
                // Every dropdown type is routed the same way. toggleDropdownExpanded decides from
                // the loaded list whether the row may open.
                when (event.type) {
                    DropdownAddressRowType.SUBSCRIPTION_PREFERENCE ->
                        toggleDropdownExpanded(type = event.type)

                    DropdownAddressRowType.CITY ->
                        toggleDropdownExpanded(type = event.type)

                    DropdownAddressRowType.COUNTY ->
                        toggleDropdownExpanded(type = event.type)

                    DropdownAddressRowType.DISTRICT ->
                        toggleDropdownExpanded(type = event.type)
                }
            }

            is AddressUiEvent.OnSubscriptionPreferenceSelected -> {
                // Titles are trimmed on both sides, so a label with extra spaces still matches its
                // preference in both lists.
                val clickedItemTitle = event.selectedItem.title.trim()

                val clickedPair =
                    _uiState.value.subscriptionPreferences.find { it.first.title.trim() == clickedItemTitle }

                val clickedSubscriptionPreference =
                    _uiState.value.subscriptionList.find { it.name.trim() == clickedItemTitle }

                // True only when the preference is found and is marked as paid.
                val isLoding =
                    clickedSubscriptionPreference != null && clickedSubscriptionPreference.isPaid

                // There are three cases. A selected item is deselected at once. An unselected paid
                // item opens a dialog whose negative button sets it to false and whose positive
                // button sets it to true. Any other item is selected directly. Example: tapping an
                // unselected paid item named X shows a dialog described by X and changes nothing
                // until a button is pressed.
                if (clickedPair != null && clickedPair.second) {
                    updateSelection(
                        clickedSubscriptionPreference,
                        false
                    )
                } else if (isLoding) {
                    _uiState.update {
                        it.copy(
                            dialogState = getSubscriptionPreferenceDialog(
                                prefDesc = clickedSubscriptionPreference?.name ?: "",
                                onClickPositiveButton = {
                                    updateSelection(
                                        clickedSubscriptionPreference,
                                        true
                                    )
                                },
                                onClickNegativeButton = {
                                    updateSelection(
                                        clickedSubscriptionPreference,
                                        false
                                    )
                                },
                            )
                        )
                    }
                } else {
                    updateSelection(
                        clickedSubscriptionPreference,
                        true
                    )
                }
            }
        }
    }

    /**
     * Gathers the chosen preference keys and a snapshot of the current state, and builds the
     * request from them.
     */
    private fun updateOrder(orderId: String, tariffOfferId: String, tariffOptionOfferId: String) {
        val request = getSelectedPreferenceKeys()
        val state = _uiState.value

        // Each id is found by matching the selected title in the loaded list and parsing that
        // item's type. Example: selected city X with a matching item of type 34 gives cityId 34.
        // With no match the type is null, its text is null, and the id falls back to 0.
        val address = AddressInformation(
            email = state.emailInput,
            city = state.selectedCity.orEmpty(),
            cityId = state.cities.find {
                it.title == state.selectedCity
            }?.type.toString().toIntOrDefault(0),
            county = state.selectedCounty.orEmpty(),
            countyId = state.counties.find {
                it.title == state.selectedCounty
            }?.type.toString().toIntOrDefault(0),
            quarter = state.selectedDistrict.orEmpty(),
            quarterId = state.districts.find {
                it.title == state.selectedDistrict
            }?.type.toString().toIntOrDefault(0),
            blockName = state.streetInput,
            buildingNo = state.buildingNumberInput,
            flatNo = state.flatNumberInput
        )

        // Offer ids that fail to parse become 0.
        val offer = TariffOffer(
            offerId = tariffOfferId.toIntOrDefault(0),
            optionOfferId = tariffOptionOfferId.toIntOrDefault(0)
        )

        // The arguments are positional, so this order must match the UpdateOrderRequest
        // constructor. Each flag is true only when some selected preference carries that key.
        val orderRequest = UpdateOrderRequest(
            request.contains(SubscriptionPreferenceKey.ROAMING_ENABLED.key),
            request.contains(SubscriptionPreferenceKey.INTERNATIONAL_CALLING_ENABLED.key),
            request.contains(SubscriptionPreferenceKey.PERSONAL_INFO_PROCESSING_ALLOWED.key),
            request.contains(SubscriptionPreferenceKey.PERSONAL_INFO_SHARING_ALLOWED.key),
            request.contains(SubscriptionPreferenceKey.DIRECTORY_LISTING_ENABLED.key),
            request.contains(SubscriptionPreferenceKey.OZEL_CELL.key),
            request.contains(SubscriptionPreferenceKey.CAMPAIGN_SMS_DISABLED.key),
            request.contains(SubscriptionPreferenceKey.ELECTRONIC_INVOICE.key),
            request.contains(SubscriptionPreferenceKey.NINE_HUNDRED_SERVICES_ENABLED.key),
            request.contains(SubscriptionPreferenceKey.INVOICE_DETAIL.key),
            state.defaultNetworkType,
            address,
            offer
        )

        // The flow is collected without reading its emissions, so the screen state does not change
        // here on success or failure. The coroutine is cancelled if the view model is cleared.
        viewModelScope.launch {
            updateOrderUseCase.invoke(orderId.toLongOrDefault(0), orderRequest).collect { }
        }
    }

    /**
     * Replaces the flag of the pair whose untrimmed title equals the preference name and leaves
     * all other pairs as they were. The continue button is recomputed in the same update.
     */
    private fun updateSelection(
        clickedSubscriptionPreference: SubscriptionPreference?,
        state: Boolean
    ) {
        val updatedPreferences = _uiState.value.subscriptionPreferences.map { pair ->
            if (pair.first.title == clickedSubscriptionPreference?.name) {
                pair.copy(second = state)
            } else pair
        }.toImmutableList()
        _uiState.update {
            withActionButtonState(it.copy(subscriptionPreferences = updatedPreferences))
        }
    }

    /**
     * Collects the keys of every selected preference and removes repeats. Example: selected
     * preferences with keys [a, b] and [b, c] give [a, b, c]. Pairs are matched to
     * subscriptionList by trimmed name, so a selected pair with no matching entry adds nothing.
     */
    private fun getSelectedPreferenceKeys(): List<String> {
        val selectedTitles = _uiState.value.subscriptionPreferences
            .filter { it.second }
            .map { it.first.title.trim() }
            .toSet()

        val selectedPreferences = _uiState.value.subscriptionList
            .filter { it.name.trim() in selectedTitles }

        return selectedPreferences
            .flatMap { it.preferenceKeys }
            .distinct()
    }

    /**
     * Re-picking the current value only writes the row and collapses it, with no reset, reload or
     * button recompute. A new value runs onStateChange to store it and clear dependent selections.
     * It then resets the rows in resetTypesOnChange to their labels, recomputes the continue
     * button, and finally starts onLoad.
     */
    private fun handleSpinnerSelection(
        type: DropdownAddressRowType,
        selectedItem: TSpinnerItem?,
        isSameSelected: Boolean,
        resetTypesOnChange: Set<DropdownAddressRowType>,
        onStateChange: (AddressUiState, TSpinnerItem?) -> AddressUiState,
        onLoad: (() -> Unit)? = null
    ) {
        if (isSameSelected) {
            _uiState.update {
                it.copy(
                    addressRows = updateDropdowns(
                        addressRows = it.addressRows,
                        selectedType = type,
                        selectedValue = selectedItem,
                        resetTypes = emptySet()
                    )
                )
            }
        } else {
            val currentState = _uiState.value
            val stateWithUpdatedDropdowns = onStateChange(currentState, selectedItem).copy(
                addressRows = updateDropdowns(currentState.addressRows, type, selectedItem, resetTypesOnChange)
            )
            _uiState.update {
                withActionButtonState(stateWithUpdatedDropdowns)
            }
            // Runs after the state write, and onLoad only launches a coroutine. The cleared lists
            // are therefore in place before the fetched list arrives, so the reset cannot wipe the
            // new data.
            onLoad?.invoke()
        }
    }

    /**
     * Compares by title. When both titles are null, as before any city is chosen and with no item
     * given, the pick counts as the same selection.
     */
    private fun checkIsSameCitySelected(city: String?): Boolean {
        val currentCity = _uiState.value.selectedCity
        return currentCity == city
    }

    /**
     * Follows the same rule as the city check, applied to the county title.
     */
    private fun checkIsSameCountySelected(county: String?): Boolean {
        val currentCounty = _uiState.value.selectedCounty
        return currentCounty == county
    }

    /**
     * Follows the same rule for the district title, so re-picking the same district only collapses
     * its row.
     */
    private fun checkIsSameDistrictSelected(district: String?): Boolean {
        val currentDistrict = _uiState.value.selectedDistrict
        return currentDistrict == district
    }

    /**
     * Sets only the matching field's container state: EDITABLE on tap and FILLED when editing is
     * done. The input text and the continue button are left as they are.
     */
    private fun updateInputTextContainerState(
        type: InputTextAddressRowType,
        state: TInputContainerState
    ) {
        _uiState.value = when (type) {
            InputTextAddressRowType.STREET -> {
                _uiState.value.copy(streetInputState = state)
            }

            InputTextAddressRowType.BUILDING_NUMBER -> {
                _uiState.value.copy(buildingNumberInputState = state)
            }

            InputTextAddressRowType.FLAT_NUMBER -> {
                _uiState.value.copy(flatNumberInputState = state)
            }

            InputTextAddressRowType.E_MAIL -> {
                _uiState.value.copy(emailInputState = state)
            }
        }
    }

    /**
     * Only the second component of the use-case result is read. Success stores the cities and
     * failure shows the error dialog, and both paths clear isLoading.
     */
    private fun loadCities() {
        viewModelScope.launch {
            getCityListUseCase(DropdownAddressRowType.CITY)
                .also {
                    it.second.onSuccess {
                        _uiState.update { state ->
                            state.copy(
                                isLoading = false,
                                cities = it.toImmutableList()
                            )
                        }
                    }.onFailure {
                        _uiState.update { state ->
                            state.copy(
                                isLoading = false,
                                dialogState = getErrorDialogState(it)
                            )
                        }
                    }
                }
        }
    }

    /**
     * Parses the county id here, so text that is not a number, including the text null, becomes a
     * null id. The id is passed in third position, and the city position is left null.
     */
    private fun loadDistricts(countyId: String) {
        viewModelScope.launch {
            getCityListUseCase(
                DropdownAddressRowType.DISTRICT,
                null,
                countyId.toIntOrNull()
            )
                .also {
                    it.second.onSuccess {
                        _uiState.update { state ->
                            state.copy(
                                isLoading = false,
                                districts = it.toImmutableList()
                            )
                        }
                    }.onFailure {
                        _uiState.update { state ->
                            state.copy(
                                isLoading = false,
                                dialogState = getErrorDialogState(it)
                            )
                        }
                    }
                }
        }
    }

    /**
     * Works like loadDistricts, but for counties: the city id goes in second position and the
     * county position stays null.
     */
    private fun loadCounties(cityId: String) {
        viewModelScope.launch {
            getCityListUseCase(
                DropdownAddressRowType.COUNTY,
                cityId.toIntOrNull(),
                null
            )
                .also {
                    it.second.onSuccess {
                        _uiState.update { state ->
                            state.copy(
                                isLoading = false,
                                counties = it.toImmutableList()
                            )
                        }
                    }.onFailure {
                        _uiState.update { state ->
                            state.copy(
                                isLoading = false,
                                dialogState = getErrorDialogState(it)
                            )
                        }
                    }
                }
        }
    }

    /**
     * Uses the general description from cmsCommon only when the error has no message. Its single
     * button clears the dialog.
     */
    private fun getErrorDialogState(error: Throwable): DialogState {
        val dialogState = DialogState(
            title = cmsCommon.getGeneralErrorPopupTitle(),
            description = error.message ?: cmsCommon.getGeneralErrorPopupDescription(),
            buttonList = listOf(
                ButtonUIState(
                    buttonText = cmsCommon.getGeneralErrorPopupButtonText(),
                    onClick = { dismissDialog() }
                )
            )
        )
        return dialogState
    }

    /**
     * Both buttons run their action before clearing the dialog. The negative button is listed
     * first and styled as secondary.
     */
    private fun getSubscriptionPreferenceDialog(
        prefDesc: String,
        onClickPositiveButton: () -> Unit,
        onClickNegativeButton: () -> Unit,
    ): DialogState {
        return DialogState(
            title = _uiState.value.infoDialogTitle,
            description = prefDesc,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = _uiState.value.infoDialogNegativeText,
                    buttonType = ButtonType.SECONDARY,
                    onClick = {
                        onClickNegativeButton()
                        dismissDialog()
                    }
                ),
                ButtonUIState(
                    buttonText = _uiState.value.infoDialogPositiveText,
                    onClick = {
                        onClickPositiveButton()
                        dismissDialog()
                    }
                )
            )
        )
    }

    /**
     * Clearing dialogState is what hides a dialog. Every dialog button built in this class ends
     * with this call.
     */
    private fun dismissDialog() {
        _uiState.update {
            it.copy(
                dialogState = null
            )
        }
    }

    // Sets the chosen value on the selected dropdown and resets the dependent ones to their default titles.
    private fun updateDropdowns(
        addressRows: ImmutableList<AddressRowItem>,
        selectedType: DropdownAddressRowType,
        selectedValue: TSpinnerItem?,
        resetTypes: Set<DropdownAddressRowType>
    ) = addressRows.map {
        // Rows that are not dropdowns pass through unchanged. A null selection makes the selected
        // row show an empty item rather than its label.
        if (it is AddressRowItem.DropdownItem) {
            when (it.type) {
                selectedType -> {
                    it.copy(
                        value = selectedValue ?: TSpinnerItem("", ""),
                        expanded = false
                    )
                }

                in resetTypes -> {
                    it.copy(
                        value = TSpinnerItem(title = getDropdownDefaultNames(it.type)),
                        expanded = false
                    )
                }

                else -> it
            }
        } else it
    }.toImmutableList()

    /**
     * Labels are read from the current state, so they match whatever the page data last stored
     * there.
     */
    private fun getDropdownDefaultNames(type: DropdownAddressRowType): String {
        return when (type) {
            DropdownAddressRowType.CITY -> _uiState.value.citiesTitle
            DropdownAddressRowType.COUNTY -> _uiState.value.countyTitle
            DropdownAddressRowType.DISTRICT -> _uiState.value.districtsTitle
            DropdownAddressRowType.SUBSCRIPTION_PREFERENCE -> _uiState.value.subscriptionPreferenceTitle
        }
    }

    /**
     * The send runs in its own coroutine because it suspends until the event is collected.
     */
    private fun sendNavigationEvent(
        navigationType: NavigationType,
        data: Map<String, Any?> = emptyMap(),
    ) {
        viewModelScope.launch {
            _uiEvent.send(
                UiEvent.NavigateWithData(
                    navigationType = navigationType,
                    data = data
                )
            )
        }
    }

    /**
     * Example: an open row always closes. A closed row opens only when its list has items, so
     * tapping the county row before any city is chosen leaves it closed.
     */
    private fun toggleDropdownExpanded(type: DropdownAddressRowType) {
        _uiState.update { state ->
            val canBeExpanded = when (type) {
                DropdownAddressRowType.CITY -> state.cities.isNotEmpty()
                DropdownAddressRowType.COUNTY -> state.counties.isNotEmpty()
                DropdownAddressRowType.DISTRICT -> state.districts.isNotEmpty()
                DropdownAddressRowType.SUBSCRIPTION_PREFERENCE -> state.subscriptionPreferences.isNotEmpty()
            }
            state.copy(
                addressRows = state.addressRows.map {
                    if (it is AddressRowItem.DropdownItem && it.type == type) {
                        it.copy(expanded = !it.expanded && canBeExpanded)
                    } else it
                }.toImmutableList()
            )
        }
    }

    // The continue button is enabled only when every address field is valid and at least one preference is selected.
    private fun withActionButtonState(state: AddressUiState): AddressUiState {
        // Example: a valid street, building number, flat number and e-mail with city, county and
        // district chosen, but every preference unselected, gives false. A field in the ERROR
        // state disables the button even when it is filled, and the e-mail must pass
        // ValidUtil.isValidEmail.
        val isEnabled =
            state.streetInput.isNotBlank() && state.streetInputState != TInputContainerState.ERROR &&
                state.buildingNumberInput.isNotBlank() && state.buildingNumberInputState != TInputContainerState.ERROR &&
                state.flatNumberInput.isNotBlank() && state.flatNumberInputState != TInputContainerState.ERROR &&
                ValidUtil.isValidEmail(state.emailInput) && state.emailInputState != TInputContainerState.ERROR &&
                state.selectedCity.isNullOrBlank().not() &&
                state.selectedDistrict.isNullOrBlank().not() &&
                state.selectedCounty.isNullOrBlank().not() &&
                state.subscriptionPreferences.isNotEmpty() &&
                state.subscriptionPreferences.any { it.second }

        return state.copy(isActionButtonEnabled = isEnabled)
    }
}
