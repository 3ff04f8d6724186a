/*
 * Reports a click on the district input container by passing the DISTRICT input type to the
 * caller's callback.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.address

import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.address.AddressInputType

fun DistrictInputClick(onInputContainerClicked: (state: AddressInputType) -> Unit) =
    onInputContainerClicked(AddressInputType.DISTRICT)
