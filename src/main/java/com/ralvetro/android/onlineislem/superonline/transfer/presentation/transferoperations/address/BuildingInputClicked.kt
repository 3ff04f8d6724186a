/*
 * Adapts an input-container click handler into a no-argument callback that always reports the
 * BUILDING input.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.address

import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.address.AddressInputType

private class BuildingInputClicked(
    private val onInputContainerClicked: (AddressInputType) -> Unit
) : () -> Unit {

    override fun invoke() {
        // Every call sends the same fixed type and reads no other state.
        onInputContainerClicked(AddressInputType.BUILDING)
    }
}
