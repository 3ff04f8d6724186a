/*
 * Number reservation request carrying the selected index, which stays null unless set.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionBaseRequestDto

data class DigitalSubscriptionReserveNumberRequestDto(
    var selectedIndex: Int? = null
) : DigitalSubscriptionBaseRequestDto()
