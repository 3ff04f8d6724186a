/*
 * Wraps a two-argument dropdown-state setter as a no-argument callback fixed to the BUILDING
 * input.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.address

import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.address.AddressInputType

private class BuildingDropdownClosed(
    private val setDropdownState: (AddressInputType, Boolean) -> Unit
) : () -> Unit {

    override fun invoke() {
        // The flag is always false, so each call reports the building dropdown as closed.
        setDropdownState(
            AddressInputType.BUILDING,
            false
        )
    }
}
