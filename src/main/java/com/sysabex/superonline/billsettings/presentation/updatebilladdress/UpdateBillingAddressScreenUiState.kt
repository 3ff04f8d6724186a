/*
 * Holds the whole display state of a screen for changing a billing address, as one immutable
 * snapshot of defaults plus values. For each address level (city, county, quarter, street,
 * building, apartment) it keeps the raw response list, the spinner items shown, the current
 * selection, a title, an input container state and a dropdown-expanded flag. Building and
 * apartment also carry custom-number inputs. Beyond the address levels, it stores coordinates and
 * their source, the save button and loading flags, a navigate-to-success flag, and the texts and
 * visibility of the change-address popup and the error dialog. A new state is made by copying this
 * one with some fields changed.
 */
package com.sysabex.superonline.billsettings.presentation.updatebilladdress

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.sysabex.superonline.billsettings.data.model.response.BillSettingsApartmentItemResponseDto
import com.sysabex.superonline.billsettings.data.model.response.BillSettingsBuildingItemResponseDto
import com.sysabex.superonline.billsettings.data.model.response.BillSettingsCityItemResponseDto
import com.sysabex.superonline.billsettings.data.model.response.BillSettingsDistrictItemResponseDto
import com.sysabex.superonline.billsettings.data.model.response.BillSettingsQuarterItemResponseDto
import com.sysabex.superonline.billsettings.data.model.response.BillSettingsStreetItemResponseDto

/**
 * In the defaults, only the city field starts as IDLE, and the county, quarter, street,
 * building-number and apartment-number fields start as IDLE_INACTIVE. Both custom-number inputs
 * start as IDLE but are hidden, while the apartment dropdown is shown. The screen starts with
 * isLoading true and the bottom button disabled. The two custom-number fields are MutableState
 * holders rather than plain strings. Because copy() is shallow, every copy of a state shares the
 * same holder objects. Text typed into them is therefore seen by all those copies without a new
 * state being made. A fresh holder is created only when a state is built with the default for that
 * field.
 */
data class UpdateBillingAddressScreenUiState(
    val isLoading: Boolean = true,
    val topBarTitle: String = "",

    // Response lists from API
    val responseCityList: List<BillSettingsCityItemResponseDto> = emptyList(),
    val responseCountyList: List<BillSettingsDistrictItemResponseDto> = emptyList(),
    val responseQuarterList: List<BillSettingsQuarterItemResponseDto> = emptyList(),
    val responseStreetList: List<BillSettingsStreetItemResponseDto> = emptyList(),
    val responseBuildingList: List<BillSettingsBuildingItemResponseDto> = emptyList(),
    val responseApartmentList: List<BillSettingsApartmentItemResponseDto> = emptyList(),

    val currentAddressText: String = "",
    val currentAddressTitle: String = "",
    val saveButtonText: String = "",

    // City section
    val cityList: List<TSpinnerItem> = emptyList(),
    val selectedCity: TSpinnerItem? = null,
    val cityTitle: String = "",
    val cityTInputContainerState: TInputContainerState = TInputContainerState.IDLE,
    val cityDropdownExpanded: Boolean = false,

    // County section
    val countyList: List<TSpinnerItem> = emptyList(),
    val selectedCounty: TSpinnerItem? = null,
    val countyTitle: String = "",
    val countyTInputContainerState: TInputContainerState = TInputContainerState.IDLE_INACTIVE,
    val countyDropdownExpanded: Boolean = false,

    // Quarter section
    val quarterList: List<TSpinnerItem> = emptyList(),
    val selectedQuarter: TSpinnerItem? = null,
    val quarterTitle: String = "",
    val quarterTInputContainerState: TInputContainerState = TInputContainerState.IDLE_INACTIVE,

    // Street section
    val streetList: List<TSpinnerItem> = emptyList(),
    val selectedStreet: TSpinnerItem? = null,
    val streetTitle: String = "",
    val streetTInputContainerState: TInputContainerState = TInputContainerState.IDLE_INACTIVE,

    // Building section
    val buildingList: List<TSpinnerItem> = emptyList(),
    val selectedBuilding: TSpinnerItem? = null,
    val buildingTitle: String = "",
    val isShowCustomBuildingNoTInputContainer: Boolean = false,
    val customBuildingNoInputState: MutableState<String> = mutableStateOf(""),
    val buildingNoTInputContainerState: TInputContainerState = TInputContainerState.IDLE_INACTIVE,
    val customBuildingNoTInputContainerState: TInputContainerState = TInputContainerState.IDLE,

    // Apartment section
    val apartmentList: List<TSpinnerItem> = emptyList(),
    val selectedApartment: TSpinnerItem? = null,
    val apartmentTitle: String = "",
    val isShowCustomApartmentNoTInputContainer: Boolean = false,
    val isShowApartmentNoDropdown: Boolean = true,
    val customApartmentNoInputState: MutableState<String> = mutableStateOf(""),
    val apartmentNoTInputContainerState: TInputContainerState = TInputContainerState.IDLE_INACTIVE,
    val customApartmentNoTInputContainerState: TInputContainerState = TInputContainerState.IDLE,

    // Dropdown expanded states
    val quarterDropdownExpanded: Boolean = false,
    val streetDropdownExpanded: Boolean = false,
    val buildingDropdownExpanded: Boolean = false,
    val apartmentDropdownExpanded: Boolean = false,

    // Location
    val selectedLatitude: String = "",
    val selectedLongitude: String = "",
    val selectedCoordinateSource: String = "",

    val bottomButtonEnabled: Boolean = false,
    val shouldNavigateToSuccessScreen: Boolean = false,

    // Change Address Popup State
    val showChangeAddressPopup: Boolean = false,
    val changeAddressPopupTitle: String = "",
    val changeAddressPopupDescription: String = "",
    val changeAddressPopupDescriptionCms: String = "",
    val changeAddressPopupPositiveButtonText: String = "",
    val changeAddressPopupNegativeButtonText: String = "",

    // Error dialog state
    val showErrorDialog: Boolean = false,
    val errorDialogTitle: String = "",
    val errorDialogDesc: String = "",
    val cmsErrorMessage: String = "",
    val errorDialogButtonText: String = ""
)
