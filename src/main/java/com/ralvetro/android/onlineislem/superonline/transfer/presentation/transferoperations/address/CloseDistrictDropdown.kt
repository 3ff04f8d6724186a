/*
 * Closes the district dropdown by calling the shared dropdown-state setter with DISTRICT and
 * isOpen set to false.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.address

import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.address.AddressInputType

fun CloseDistrictDropdown(setDropdownState: (type: AddressInputType, isOpen: Boolean) -> Unit) =
    setDropdownState(AddressInputType.DISTRICT, false)
