/*
 * Carries the chosen SIM card type as a nullable integer code.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionBaseRequestDto

data class DigitalSubscriptionSimCardTypePreferenceRequestDto(var simCardType: Int? = null) :
    DigitalSubscriptionBaseRequestDto()
