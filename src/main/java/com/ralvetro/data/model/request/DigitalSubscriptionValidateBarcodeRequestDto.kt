/*
 * Carries a SIM card number and an integer activation type, both null until set.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionBaseRequestDto

data class DigitalSubscriptionValidateBarcodeRequestDto(
    var simCardNo: String? = null,
    var activationType: Int? = null
) : DigitalSubscriptionBaseRequestDto()
