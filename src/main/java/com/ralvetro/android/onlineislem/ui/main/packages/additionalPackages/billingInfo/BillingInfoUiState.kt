/*
 * Holds one snapshot of a billing-information form screen: loading and error-dialog flags, city
 * and county dropdown lists with their selections, five text inputs each paired with a title and a
 * TInputContainerState, and bottom-button and info-dialog settings. Because it is a data class, an
 * updated state can be made with copy(), and two states can be compared with equals().
 */
package com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.billingInfo

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem

/**
 * Every field has a default, so BillingInfoUiState() builds a usable starting state. In it,
 * isLoading is true, the bottom button is disabled and every input state is IDLE. Both dropdowns
 * start collapsed with empty lists, and selectedCity and selectedCounty stay null until an item is
 * chosen.
 */
data class BillingInfoUiState(
    val topBarTitle: String = "",
    val isLoading: Boolean = true,
    val shouldShowErrorDialog: Boolean = false,
    val errorPopupTitle: String = "",
    val errorPopupDescription: String = "",

    val cityList: List<TSpinnerItem> = emptyList(),
    val selectedCity: TSpinnerItem? = null,
    val cityTitle: String = "",
    val cityInputState: TInputContainerState = TInputContainerState.IDLE,
    val cityDropdownExpanded: Boolean = false,

    val countyList: List<TSpinnerItem> = emptyList(),
    val selectedCounty: TSpinnerItem? = null,
    val countyTitle: String = "",
    val countyInputState: TInputContainerState = TInputContainerState.IDLE,
    val countyDropdownExpanded: Boolean = false,

    val nameTitle: String = "",
    var nameInput: String = "",
    var nameInputState: TInputContainerState = TInputContainerState.IDLE,

    val surNameTitle: String = "",
    var surNameInput: String = "",
    var surNameInputState: TInputContainerState = TInputContainerState.IDLE,

    val citizenshipNumberTitle: String = "",
    val citizenshipNumberInput: String = "",
    val citizenshipNumberInputState: TInputContainerState = TInputContainerState.IDLE,

    val addressInfoTitle: String = "",
    val addressInfoInput: String = "",
    val addressInfoInputState: TInputContainerState = TInputContainerState.IDLE,

    val eMailTitle: String = "",
    val eMailInput: String = "",
    val eMailInputState: TInputContainerState = TInputContainerState.IDLE,

    val shouldCloseSoftKeyboard: Boolean = false,
    val bottomButtonText: String = "",
    val bottomButtonEnabled: Boolean = false,
    val shouldShowInfoDialog: Boolean = false,
    val generalWarningPopupTitle: String = "",
    val billingInfoScreenTopBarTitle: String = "",
    val hasNotPermissionToBuyWithCreditCard: String = "",
    val popUpOkButtonText: String = ""
)
