/*
 * Lists the actions the address screen can report: going back, opening a dropdown, picking spinner
 * or subscription-preference values, editing text fields and continuing. Row-specific events carry
 * a DropdownAddressRowType or InputTextAddressRowType, so a receiver can tell which row each one
 * concerns.
 */
package com.sysabex.transferapplication.presentation.address

import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem

sealed class AddressUiEvent {
    data object OnBackClicked : AddressUiEvent()

    /**
     * Carries no item, unlike OnSubscriptionPreferenceSelected, which names the item and its new
     * selection state.
     */
    data object OnMultiSelectItemToggled : AddressUiEvent()

    data class OnAddressItemContainerClicked(
        val type: DropdownAddressRowType,
        val isExpanded: Boolean
    ) : AddressUiEvent()

    data class OnSubscriptionPreferenceSelected(
        val selectedItem: TSpinnerItem,
        val isSelected: Boolean
    ) : AddressUiEvent()

    data class OnInputTextContainerClicked(
        val type: InputTextAddressRowType
    ) : AddressUiEvent()

    /**
     * selectedValue is nullable, so this event can arrive with no value chosen.
     */
    data class OnSpinnerItemSelected(
        val type: DropdownAddressRowType,
        val selectedValue: TSpinnerItem?
    ) : AddressUiEvent()

    data class OnEditableFieldDone(
        val type: InputTextAddressRowType
    ) : AddressUiEvent()

    data class OnInputTextChanged(
        val type: InputTextAddressRowType,
        val text: String
    ) : AddressUiEvent()

    /**
     * The three identifiers are plain strings, and nothing here checks whether they are empty.
     */
    data class OnContinueClick(
        val tariffOfferId: String,
        val orderId: String,
        val tariffOptionOfferId: String,
    ) : AddressUiEvent()

}
