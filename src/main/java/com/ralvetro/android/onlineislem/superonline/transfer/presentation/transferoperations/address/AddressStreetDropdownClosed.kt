/*
 * Wraps a two-argument dropdown-state setter as a no-argument callback that always targets the
 * STREET input.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.address

import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.address.AddressInputType

private class AddressStreetDropdownClosed(
    private val setDropdownState: (AddressInputType, Boolean) -> Unit
) : () -> Unit {

    override fun invoke() {
        // The flag is always false, so each call reports the street dropdown as closed and never
        // as open.
        setDropdownState(
            AddressInputType.STREET,
            false
        )
    }
}
