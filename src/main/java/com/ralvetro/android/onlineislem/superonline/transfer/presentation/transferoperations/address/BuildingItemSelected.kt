/*
 * Turns a two-argument item-selection handler into a one-argument spinner callback that pairs each
 * selected item with the BUILDING input type.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.address

import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.address.AddressInputType

private class BuildingItemSelected(
    private val selectItem: (TSpinnerItem, AddressInputType) -> Unit
) : (TSpinnerItem) -> Unit {

    override fun invoke(it: TSpinnerItem) {
        // The selected item is forwarded as received; only the type is fixed.
        selectItem(
            it,
            AddressInputType.BUILDING
        )
    }
}
