/*
 * Groups every callback the address-info screen uses into one immutable value, so the screen takes
 * a single parameter instead of many lambdas. Each field is run on a user event, and whoever holds
 * the state supplies the implementations. Dropdown and item-selection callbacks take an
 * AddressInfoInputType to say which field is meant. Building number, apartment number and contact
 * number each have two callbacks: one for the typed text and one for the input container state.
 */
package com.sysabex.acquisition.sim_card_change.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.sysabex.acquisition.sim_card_change.AddressInfoInputType

/**
 * As a data class, two instances are equal only when every lambda is equal, which for lambdas
 * normally means the same instance.
 */
@StabilityInferred(parameters = 1)
internal data class AddressInfoScreenActions(
    val onBackClick: () -> Unit,
    val setDropdownState: (value: AddressInfoInputType, state: Boolean) -> Unit,
    val onInputContainerClicked: () -> Unit,
    val selectItem: (item: TSpinnerItem, type: AddressInfoInputType) -> Unit,
    val updateBuildingNumberInputState: (TInputContainerState) -> Unit,
    val updateBuildingNumberInput: (String) -> Unit,
    val updateApartmentNumberInputState: (TInputContainerState) -> Unit,
    val updateApartmentNumberInput: (String) -> Unit,
    val onStreetInputValueChange: (String) -> Unit,
    val updateContactNumberInputState: (TInputContainerState) -> Unit,
    val updateContactNumberInput: (String) -> Unit,
    val setFalseCreateAndUpdateAddressState: () -> Unit,
    val openSoftKeyboard: () -> Unit,
    val onContinueButtonClick: () -> Unit,
    val dismissErrorDialog: () -> Unit,
    val navigateToScreen: (String) -> Unit,
)
