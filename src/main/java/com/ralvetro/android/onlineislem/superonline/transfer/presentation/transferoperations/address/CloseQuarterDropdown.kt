/*
 * Closes the quarter dropdown by calling the shared dropdown-state setter with QUARTER and isOpen
 * set to false.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.address

import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.address.AddressInputType

fun CloseQuarterDropdown(setDropdownState: (type: AddressInputType, isOpen: Boolean) -> Unit) =
    setDropdownState(AddressInputType.QUARTER, false)
