/*
 * Immutable UI state for an address form screen. It holds page and dialog texts, dropdown option
 * lists for city, district and county, subscription preference items, and the typed text, title
 * and container state of each text input. Three callback lambdas are also part of the state, and
 * each defaults to a no-op. The lookup methods map a row-type enum to the matching field, so code
 * that draws a row can fetch its options, title, text, state and character limit from the row type
 * alone.
 */
package com.sysabex.transferapplication.domain.model.address

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogState
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.sysabex.transferapplication.domain.model.subscriptionpreference.SubscriptionPreference
import com.sysabex.transferapplication.presentation.address.AddressRowItem
import com.sysabex.transferapplication.presentation.address.DropdownAddressRowType
import com.sysabex.transferapplication.presentation.address.InputTextAddressRowType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * As a data class, new states come from copy(). The callback lambdas take part in equals, so two
 * states with equal values but different lambda instances compare unequal.
 */
data class AddressUiState(
    val isLoading: Boolean = false,
    val dialogState: DialogState? = null,
    val pageTitle: String = "",
    val description: String = "",
    val actionButtonText: String = "",
    val addressRows: ImmutableList<AddressRowItem> = persistentListOf(),
    val cities: ImmutableList<TSpinnerItem> = persistentListOf(),
    val citiesTitle: String = "",
    val districts: ImmutableList<TSpinnerItem> = persistentListOf(),
    val districtsTitle: String = "",
    val streets: ImmutableList<TSpinnerItem> = persistentListOf(),
    val counties: ImmutableList<TSpinnerItem> = persistentListOf(),
    val countyTitle: String = "",
    val subscriptionPreferences: ImmutableList<Pair<TSpinnerItem, Boolean>> = persistentListOf(),
    val subscriptionList: ImmutableList<SubscriptionPreference> = persistentListOf(),
    val isSubscriptionPreferencesExpanded: Boolean = false,
    val subscriptionPreferenceTitle: String = "",
    val selectedCity: String? = null,
    val selectedDistrict: String? = null,
    val selectedCounty: String? = null,
    val streetInput: String = "",
    val streetTitle: String = "",
    val streetInputState: TInputContainerState = TInputContainerState.IDLE,
    val buildingNumberInput: String = "",
    val buildingNumberTitle: String = "",
    val buildingNumberInputState: TInputContainerState = TInputContainerState.IDLE,
    val flatNumberInput: String = "",
    val flatNumberTitle: String = "",
    val flatNumberInputState: TInputContainerState = TInputContainerState.IDLE,
    val emailInput: String = "",
    val emailTitle: String = "",
    val infoDialogTitle: String = "",
    val infoDialogNegativeText: String = "",
    val infoDialogPositiveText: String = "",
    val emailInputState: TInputContainerState = TInputContainerState.IDLE,
    val updateInputTextContainerState: (InputTextAddressRowType, TInputContainerState) -> Unit = { _, _ -> },
    val updateInputText: (InputTextAddressRowType, String) -> Unit = { _, _ -> },
    val updateInputTextValueState: (InputTextAddressRowType, TInputContainerState) -> Unit = { _, _ -> },
    val isActionButtonEnabled: Boolean = false,
    val defaultNetworkType: String = "",
    val addressInfoPopupTitle: String = "",
    val addressInfoPopupDesc: String = "",
    val addressInfoPopupConfirm: String = "",
    val addressInfoPopupReject: String = "",

    ) {
    // Returns the spinner options for a dropdown row. The streets list is not reachable through
    // this lookup.
    fun itemsFor(type: DropdownAddressRowType): ImmutableList<TSpinnerItem> = when (type) {
        DropdownAddressRowType.CITY -> cities
        DropdownAddressRowType.DISTRICT -> districts
        DropdownAddressRowType.COUNTY -> counties
        // Subscription preference options are not served here. They live in
        // subscriptionPreferences, where each item is paired with a Boolean, so this branch always
        // yields an empty list.
        DropdownAddressRowType.SUBSCRIPTION_PREFERENCE -> persistentListOf()
    }

    // Each when is exhaustive over the enum with no else branch. Adding a row type therefore fails
    // to compile until this lookup and the three below it handle the new type.
    fun titleFor(type: InputTextAddressRowType): String = when (type) {
        InputTextAddressRowType.STREET -> streetTitle
        InputTextAddressRowType.BUILDING_NUMBER -> buildingNumberTitle
        InputTextAddressRowType.FLAT_NUMBER -> flatNumberTitle
        InputTextAddressRowType.E_MAIL -> emailTitle
    }

    // Returns the stored text for the row, for example streetInput for STREET. A row whose text is
    // unset returns the empty-string default.
    fun contentTextFor(type: InputTextAddressRowType): String = when (type) {
        InputTextAddressRowType.STREET -> streetInput
        InputTextAddressRowType.BUILDING_NUMBER -> buildingNumberInput
        InputTextAddressRowType.FLAT_NUMBER -> flatNumberInput
        InputTextAddressRowType.E_MAIL -> emailInput
    }

    // Every input state defaults to IDLE until a new state is copied in.
    fun inputStateFor(type: InputTextAddressRowType): TInputContainerState = when (type) {
        InputTextAddressRowType.STREET -> streetInputState
        InputTextAddressRowType.BUILDING_NUMBER -> buildingNumberInputState
        InputTextAddressRowType.FLAT_NUMBER -> flatNumberInputState
        InputTextAddressRowType.E_MAIL -> emailInputState
    }

    // Limits are fixed in code rather than held in state, so copy() cannot change them: street
    // 100, building and flat number 10 each, e-mail 50.
    fun characterLimitFor(type: InputTextAddressRowType): Int = when (type) {
        InputTextAddressRowType.STREET -> 100
        // Building and flat number share one branch, so they always have the same limit.
        InputTextAddressRowType.BUILDING_NUMBER, InputTextAddressRowType.FLAT_NUMBER -> 10
        InputTextAddressRowType.E_MAIL -> 50
    }
}
