/*
 * Pairs a TSpinnerItem with a nullable districtId for one district entry.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.model.address

import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem

data class DistrictListItem(
    val spinnerItem: TSpinnerItem,
    val districtId: String?
)
