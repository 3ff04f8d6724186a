/*
 * Holds everything one address entry screen shows, as a single immutable value. City, county and
 * district each carry an option list, selected item, title, input state and expanded flag. Street,
 * building number and apartment number carry a title, typed text and input state, and the last two
 * also a maximum length. Other fields cover loading, the button, step, save success, error dialog,
 * retry limit and in-store activation text.
 */
package com.sysabex.tourist.main.presentation.addressInfo

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem

/**
 * Every field has a default, so calling the constructor with no arguments gives empty lists, null
 * selections, IDLE inputs, false flags and zero maximum lengths. step is a nullable Int defaulting
 * to 0, so null and 0 are different states.
 */
data class DSTouristAddressInfoUiState(
    val isLoading: Boolean = false,
    val title: String? = null,
    val description: String? = null,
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
    val districtList: List<TSpinnerItem> = emptyList(),
    val selectedDistrict: TSpinnerItem? = null,
    val districtTitle: String = "",
    val districtInputState: TInputContainerState = TInputContainerState.IDLE,
    val districtDropdownExpanded: Boolean = false,
    val streetTitle: String = "",
    val streetInput: String = "",
    val streetInputState: TInputContainerState = TInputContainerState.IDLE,
    val buildingNoTitle: String = "",
    val buildingNoInput: String = "",
    val buildingNoInputState: TInputContainerState = TInputContainerState.IDLE,
    val buildingNoMaxLength: Int = 0,
    val apartmentNoTitle: String = "",
    val apartmentNoInput: String = "",
    val apartmentNoInputState: TInputContainerState = TInputContainerState.IDLE,
    val apartmentNoMaxLength: Int = 0,
    val buttonTitle: String? = null,
    val step: Int? = 0,
    val checkSaveAndContinueButtonEnabled: Boolean = false,
    val saveAddressSuccessState: Boolean = false,
    val errorTitle: String? = null,
    val errorDescription: String? = null,
    val errorButtonLabel: String? = null,
    val showErrorDialog: Boolean = false,
    val isRetryLimitReached: Boolean = false,
    val inStoreActivationTitle: String = "",
    val inStoreActivationDescription: String = "",
)
