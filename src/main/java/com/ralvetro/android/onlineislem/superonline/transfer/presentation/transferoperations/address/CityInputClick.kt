/*
 * Reports a click on the city input container by passing the CITY input type to the caller's
 * callback.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.address

import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.address.AddressInputType

fun CityInputClick(onInputContainerClicked: (state: AddressInputType) -> Unit) =
    onInputContainerClicked(AddressInputType.CITY)
