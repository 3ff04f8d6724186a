/*
 * Carries whether eSIM is supported. It defaults to false, though the type still allows null.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionBaseRequestDto

data class DigitalSubscriptionShowSimCardTypeListRequestDto(
    var supportEsim: Boolean? = false
) : DigitalSubscriptionBaseRequestDto()
