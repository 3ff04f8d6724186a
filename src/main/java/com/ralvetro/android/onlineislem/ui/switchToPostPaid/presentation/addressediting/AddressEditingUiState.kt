/*
 * Holds everything the address-editing screen shows, as one immutable snapshot that callers
 * replace with copy() instead of mutating. It groups a city, county and district picker, each with
 * its own option list, selected item and TInputContainerState, plus free-text street, building and
 * apartment fields and street completion suggestions. Dialog, route, loading and bottom-button
 * fields carry screen-level state alongside the form.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.addressediting

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.ralvetro.android.onlineislem.ui.superboxFreeze.common.OneButtonDialogInfo
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.data.remote.dto.response.switchconfirm.searchaddress.AddressDetailDto
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.common.Route

/**
 * isLoading starts true, so a fresh instance renders as loading until a copy clears it.
 * isAddressExist is nullable, leaving three states: unknown, true and false. Because copy() is
 * shallow, the street, building and apartment MutableState objects are shared by every copy, so
 * typed text survives state replacement without being copied. Street input defaults to a
 * 70-character limit, while addressCompletionLimit stays null unless set.
 */
data class AddressEditingUiState(
    val topBarTitle: String = "",
    val isLoading: Boolean = true,
    val oneButtonErrorDialog: OneButtonDialogInfo<Route>? = null,
    val route: Route? = null,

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

    val streetTInputContainerState : TInputContainerState = TInputContainerState.IDLE,
    val streetInputCharacterLimit: Int = 70,

    val buildingTitle: String = "",
    val buildingNoInputState: MutableState<String> = mutableStateOf(""),
    val buildingNoTInputContainerState: TInputContainerState = TInputContainerState.IDLE,

    val apartmentTitle: String = "",
    val apartmentNoInputState: MutableState<String> = mutableStateOf(""),
    val apartmentNoTInputContainerState: TInputContainerState = TInputContainerState.IDLE,

    val districtDropdownExpanded: Boolean = false,
    val closeSoftKeyboard: Boolean = false,

    val bottomButtonText: String = "",
    val bottomButtonEnabled: Boolean = false,

    val addressDetailDto: AddressDetailDto? = null,
    val streetNameErrorLabel: String = ""
)
