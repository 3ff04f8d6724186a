/*
 * Holds everything the update-billing-address screen shows in one value. It covers title and
 * button texts, and a city, county and district picker, each with its item list, selection, title,
 * input-container state and dropdown flag. It also covers the street, building and apartment
 * inputs, street completion suggestions, and the texts and visibility flags of a change-address
 * popup and an error dialog. Changing a plain field means building a new instance, for example
 * with copy. The three text inputs sit in MutableState holders instead, so typed text can change
 * without a new instance.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.updatebillingaddress

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.response.GetBillAddressResponseDto

/**
 * Every parameter has a default, so the empty constructor gives nothing loaded, every input
 * container IDLE, all dropdowns closed, the bottom button disabled and a 30-character street
 * limit. Since copy reuses references, each copy shares the original's three MutableState holders,
 * so text written through one instance shows in all of them. isAddressExist,
 * addressCompletionLimit and addressDetailDto start as null.
 */
data class UpdateBillingAddressScreenUiState(
    val isLoading: Boolean = false,
    val topBarTitle: String = "",
    val saveButtonText: String = "",
    val isAddressExist: Boolean? = null,
    val cityList: List<TSpinnerItem> = emptyList(),
    val selectedCity: TSpinnerItem? = null,
    val cityTitle: String = "",
    val cityTInputContainerState: TInputContainerState = TInputContainerState.IDLE,
    val cityDropdownExpanded: Boolean = false,
    val countyList: List<TSpinnerItem> = emptyList(),
    val selectedCounty: TSpinnerItem? = null,
    val countyTitle: String = "",
    val countyTInputContainerState: TInputContainerState = TInputContainerState.IDLE,
    val countyDropdownExpanded: Boolean = false,
    val districtList: List<TSpinnerItem> = emptyList(),
    val selectedDistrict: TSpinnerItem? = null,
    val districtTitle: String = "",
    val districtTInputContainerState: TInputContainerState = TInputContainerState.IDLE,
    val streetTitle: String = "",
    val streetInputState: MutableState<String> = mutableStateOf(""),
    val addressCompletionIsEnable: Boolean = false,
    val addressCompletionLimit: Int? = null,
    val addressCompletionSuggestions: List<TSpinnerItem> = emptyList(),
    val selectedStreetAddressSuggestion: TSpinnerItem? = null,
    val streetAddressCompletionSuggestionsDropdownExpanded: Boolean = false,
    val streetTInputContainerState: TInputContainerState = TInputContainerState.IDLE,
    val streetInputCharacterLimit: Int = 30,
    val buildingTitle: String = "",
    val buildingNoInputState: MutableState<String> = mutableStateOf(""),
    val buildingNoTInputContainerState: TInputContainerState = TInputContainerState.IDLE,
    val apartmentTitle: String = "",
    val apartmentNoInputState: MutableState<String> = mutableStateOf(""),
    val apartmentNoTInputContainerState: TInputContainerState = TInputContainerState.IDLE,
    val districtDropdownExpanded: Boolean = false,
    val closeSoftKeyboard: Boolean = false,
    val bottomButtonEnabled: Boolean = false,
    val addressDetailDto: GetBillAddressResponseDto? = null,
    val streetNameErrorLabel: String = "",
    val navigateToSuccessScreen: Boolean = false,
    val showChangeAddressPopup: Boolean = false,
    val changeAddressPopupTitle: String = "",
    val changeAddressPopupDescription: String = "",
    val changeAddressPopupPositiveButtonText: String = "",
    val changeAddressPopupNegativeButtonText: String = "",
    val showErrorDialog: Boolean = false,
    val errorDialogTitle: String = "",
    val errorDialogDesc: String = "",
    val errorDialogButtonText: String = ""
)
