/*
 * Order status request keyed by an order number, which is null by default.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionBaseRequestDto

data class DigitalSubscriptionOrderStatusRequestDto(
    var orderNo: String? = null
) : DigitalSubscriptionBaseRequestDto()
