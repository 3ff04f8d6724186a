/*
 * Closes the city dropdown by calling the shared dropdown-state setter with CITY and isOpen set to
 * false.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.address

import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.address.AddressInputType

fun CloseCityDropdown(setDropdownState: (type: AddressInputType, isOpen: Boolean) -> Unit) =
    setDropdownState(AddressInputType.CITY, false)
