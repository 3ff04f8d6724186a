/*
 * Holds a set of address choices, each nullable and defaulting to null, so an instance built with
 * no arguments means nothing is chosen yet.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.model.address

import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem

/**
 * Immutable, so a single choice is changed through copy.
 */
data class SelectedAddressInputs(
    val selectedCity: TSpinnerItem? = null,
    val selectedDistrict: DistrictListItem? = null,
    val selectedQuarter: QuarterListItem? = null,
    val selectedStreet: StreetListItem? = null,
    val selectedBuilding: BuildingListItem? = null,
    val selectedApartmentNo: TSpinnerItem? = null
)
