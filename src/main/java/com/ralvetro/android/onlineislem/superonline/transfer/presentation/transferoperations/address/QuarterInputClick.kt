/*
 * Reports a click on the quarter input container by passing the QUARTER input type to the caller's
 * callback.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.address

import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.address.AddressInputType

fun QuarterInputClick(onInputContainerClicked: (state: AddressInputType) -> Unit) =
    onInputContainerClicked(AddressInputType.QUARTER)
