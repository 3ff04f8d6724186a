/*
 * Pairs a TSpinnerItem with a building's nullable buildingUavt, latitude and longitude.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.model.address

import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem

/**
 * Latitude and longitude are stored as nullable strings, not numbers.
 */
data class BuildingListItem (
    val spinnerItem: TSpinnerItem,
    val latitude: String?,
    val buildingUavt: String?,
    val longitude: String?
)
