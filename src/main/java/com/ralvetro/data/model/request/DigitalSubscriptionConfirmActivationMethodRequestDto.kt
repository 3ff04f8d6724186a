/*
 * Request confirming an activation method, holding a delivery type and an optional new delivery
 * address.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.digitalsubscription.DeliveryType
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionBaseRequestDto

data class DigitalSubscriptionConfirmActivationMethodRequestDto(
    var deliveryType: DeliveryType? = DeliveryType.DELIVERY_BY_DEALER,
    var newDeliveryAddress: DigitalSubscriptionAddressSelectionDto? = null
): DigitalSubscriptionBaseRequestDto()
