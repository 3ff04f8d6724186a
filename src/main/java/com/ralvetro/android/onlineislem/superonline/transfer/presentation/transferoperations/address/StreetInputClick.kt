/*
 * Reports a click on the street input container by passing the STREET input type to the caller's
 * callback.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.address

import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.address.AddressInputType

fun StreetInputClick(onInputContainerClicked: (state: AddressInputType) -> Unit) =
    onInputContainerClicked(AddressInputType.STREET)
