/*
 * Carries an address selection and a delivery type. The delivery type defaults to
 * DELIVERY_WITH_NEW_ADDRESS, not null.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.digitalsubscription.DeliveryType
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionBaseRequestDto

data class DigitalSubscriptionValidateAddressRequestDto @JvmOverloads constructor(
    var addressSelection: DigitalSubscriptionAddressSelectionDto? = null,
    var deliveryType: DeliveryType? = DeliveryType.DELIVERY_WITH_NEW_ADDRESS
) : DigitalSubscriptionBaseRequestDto()
