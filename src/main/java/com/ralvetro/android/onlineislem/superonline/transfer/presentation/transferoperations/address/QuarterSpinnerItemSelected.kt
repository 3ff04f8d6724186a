/*
 * Adapts the shared two-argument item selector into a one-argument handler for the quarter
 * spinner.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.address

import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.address.AddressInputType

/**
 * This returns a lambda instead of calling selectItem, so selectItem runs only when an item is
 * picked, and each item is tagged QUARTER.
 */
fun QuarterSpinnerItemSelected(selectItem: (item: TSpinnerItem, inputType: AddressInputType) -> Unit) =
    { it: TSpinnerItem -> selectItem(it, AddressInputType.QUARTER) }
