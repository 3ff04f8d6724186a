/*
 * Pairs a spinner entry with optional coordinates, stored as nullable strings, not numbers.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.model.address

import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem

data class StreetListItem(
    val spinnerItem: TSpinnerItem, val latitude: String?, val longitude: String?
)
