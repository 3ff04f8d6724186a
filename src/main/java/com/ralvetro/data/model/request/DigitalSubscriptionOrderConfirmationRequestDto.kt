/*
 * Order confirmation request holding a delivery type, an optional new delivery address and a
 * prepaid SMS activation flag.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.digitalsubscription.DeliveryType
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionBaseRequestDto

data class DigitalSubscriptionOrderConfirmationRequestDto(
    var deliveryType: DeliveryType?=DeliveryType.DELIVERY_BY_DEALER,
    var newDeliveryAddress: DigitalSubscriptionAddressSelectionDto? = null,
    var prepaidSmsActivate: Boolean? = false
) : DigitalSubscriptionBaseRequestDto()
