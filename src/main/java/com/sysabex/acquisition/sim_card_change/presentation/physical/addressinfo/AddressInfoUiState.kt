/*
 * Holds, as one immutable value, everything an address-entry screen shows and tracks: a loading
 * flag, an error dialog's texts, a continue button, city, county and district dropdowns, street
 * suggestions, and building, apartment and contact-number inputs. Each dropdown keeps its display
 * items as TSpinnerItem lists, while the fetched CityDto, CountyDto, DistrictDto and
 * AddressDetailDto data sit in separate nullable fields. Flags record whether an address already
 * exists and whether an update or create call succeeded. As a data class, a new state comes from
 * copy() with only the changed fields.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.addressinfo

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.AddressDetailDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.CityDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.CountyDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.DistrictDto

/**
 * Every field has a default, so AddressInfoUiState() is a valid starting state: no loading, empty
 * texts, every input container IDLE, no dropdown open and nothing selected. A null selected item
 * means no choice yet, and a null DTO list means that data has not been set, not that it is empty.
 * streetInputCharacterLimit starts at 70, while addressCompletionLimit stays null until it is set.
 */
data class AddressInfoUiState(
    val isLoading: Boolean = false,
    val showErrorDialog: Boolean = false,
    val errorDialogMessage: String = "",
    val errorDialogTitle: String = "",
    val errorDialogButtonText: String = "",
    val topBarTitle: String = "",
    val screenDescription: String = "",
    val continueButtonEnabled: Boolean = false,
    val continueButtonText: String = "",
    val closeSoftKeyboard: Boolean = false,
    val cityList: List<TSpinnerItem> = listOf(),
    val cityTitle: String = "",
    val cityTInputContainerState: TInputContainerState = TInputContainerState.IDLE,
    val cityDropdownExpanded: Boolean = false,
    val selectedCity: TSpinnerItem? = null,
    val countyList: List<TSpinnerItem> = listOf(),
    val countyTitle: String = "",
    val countyTInputContainerState: TInputContainerState = TInputContainerState.IDLE,
    val countyDropdownExpanded: Boolean = false,
    val selectedCounty: TSpinnerItem? = null,
    val districtList: List<TSpinnerItem> = listOf(),
    val districtTitle: String = "",
    val selectedDistrict: TSpinnerItem? = null,
    val districtTInputContainerState: TInputContainerState = TInputContainerState.IDLE,
    val districtDropdownExpanded: Boolean = false,
    val districtInput: String = "",
    val streetSuggestionList: List<TSpinnerItem> = listOf(),
    val streetTitle: String = "",
    val streetNameErrorLabel: String = "",
    val streetTInputContainerState: TInputContainerState = TInputContainerState.IDLE,
    val streetSuggestionDropdownExpanded: Boolean = false,
    val selectedStreetSuggestion: TSpinnerItem? = null,
    val streetInput: String = "",
    val streetInputCharacterLimit: Int = 70,
    val buildingNumberInput: String = "",
    val buildingNumberTitle: String = "",
    val buildingNumberInputState: TInputContainerState = TInputContainerState.IDLE,
    val apartmentNumberInput: String = "",
    val apartmentNumberTitle: String = "",
    val apartmentNumberInputState: TInputContainerState = TInputContainerState.IDLE,
    val addressDetail: AddressDetailDto? = null,
    val cityListDto: List<CityDto>? = null,
    val countyListDto: List<CountyDto>? = null,
    val districtListDto: List<DistrictDto>? = null,
    val isAddressAlreadyFilled: Boolean = false,
    val alreadyHaveAddress: Boolean = false,
    val isAddressUpdateSuccessful: Boolean = false,
    val isAddressCreateSuccessful: Boolean = false,
    val isEnableAddressCompletion: Boolean = false,
    val addressCompletionLimit: Int? = null,
    val contactNumberInput: String = "",
    val contactNumberTitle: String = "",
    val contactNumberErrorLabel: String = "",
    val contactNumberInputState: TInputContainerState = TInputContainerState.IDLE,
)
