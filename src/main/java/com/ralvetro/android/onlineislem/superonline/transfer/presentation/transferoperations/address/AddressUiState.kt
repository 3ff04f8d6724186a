/*
 * Holds, as one immutable value, everything the address selection screen draws: stepper nodes, a
 * top bar title, a loading flag, an error dialog, six address pickers and a bottom button. Each
 * picker, from city down to apartment, repeats the same group of fields: its option list, the
 * chosen option, a title, the input container state and whether its dropdown is open. Every
 * property is a read-only val and every list is immutable, so the state changes only by building a
 * new instance, for example with the data class copy.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.address

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.address.BuildingListItem
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.address.DistrictListItem
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.address.QuarterListItem
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.address.StreetListItem
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.StepperNodeItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The defaults describe the screen before any data arrives: loading is on, the error dialog is
 * hidden, every list is empty and nothing is selected. Only the city picker starts as IDLE.
 * District, quarter, street, building and apartment start as IDLE_INACTIVE, and the bottom button
 * starts disabled. City and apartment options are generic TSpinnerItem values, while district,
 * quarter, street and building use their own domain list item types. The three error texts default
 * to null, separate from the showErrorDialog flag.
 */
data class AddressUiState(
    val stepperNodeItems: ImmutableList<StepperNodeItem> = persistentListOf(),
    val topBarTitle: String = "",
    val isLoading: Boolean = true,
    val showErrorDialog: Boolean = false,
    val errorMessage: String? = null,
    val errorTitle: String? = null,
    val errorButtonText: String? = null,
    val isCityError: Boolean = false,
    val cityList: ImmutableList<TSpinnerItem> = persistentListOf(),
    val selectedCity: TSpinnerItem? = null,
    val cityTitle: String = "",
    val cityTInputContainerState: TInputContainerState = TInputContainerState.IDLE,
    val cityDropdownExpanded: Boolean = false,
    val districtList: ImmutableList<DistrictListItem> = persistentListOf(),
    val selectedDistrict: DistrictListItem? = null,
    val districtTitle: String = "",
    val districtTInputContainerState: TInputContainerState = TInputContainerState.IDLE_INACTIVE,
    val districtDropdownExpanded: Boolean = false,
    val quarterList: ImmutableList<QuarterListItem> = persistentListOf(),
    val selectedQuarter: QuarterListItem? = null,
    val quarterTitle: String = "",
    val quarterTInputContainerState: TInputContainerState = TInputContainerState.IDLE_INACTIVE,
    val quarterDropdownExpanded: Boolean = false,
    val streetTitle: String = "",
    val streetList: ImmutableList<StreetListItem> = persistentListOf(),
    val streetDropdownExpanded: Boolean = false,
    val selectedStreet: StreetListItem? = null,
    val streetTInputContainerState: TInputContainerState = TInputContainerState.IDLE_INACTIVE,
    val buildingTitle: String = "",
    val buildingList: ImmutableList<BuildingListItem> = persistentListOf(),
    val buildingNoTInputContainerState: TInputContainerState = TInputContainerState.IDLE_INACTIVE,
    val buildingNoDropdownExpanded: Boolean = false,
    val selectedBuildingNo: BuildingListItem? = null,
    val apartmentTitle: String = "",
    val apartmentList: ImmutableList<TSpinnerItem> = persistentListOf(),
    val apartmentNoTInputContainerState: TInputContainerState = TInputContainerState.IDLE_INACTIVE,
    val apartmentNoDropdownExpanded: Boolean = false,
    val selectedApartmentNo: TSpinnerItem? = null,
    val bottomButtonText: String = "",
    val bottomButtonEnabled: Boolean = false
)
