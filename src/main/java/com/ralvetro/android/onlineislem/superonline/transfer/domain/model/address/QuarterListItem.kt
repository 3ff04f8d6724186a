/*
 * Pairs a TSpinnerItem with a quarter's nullable postCode and coordinates.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.model.address

import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem

/**
 * Latitude and longitude are stored as nullable strings, not numbers.
 */
data class QuarterListItem (
    val spinnerItem: TSpinnerItem,
    val postCode: String?,
    val latitude: String?,
    val longitude: String?
)
