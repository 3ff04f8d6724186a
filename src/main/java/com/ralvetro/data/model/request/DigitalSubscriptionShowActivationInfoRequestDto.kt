/*
 * Carries an optional nfcPhone flag, where null means the flag was never set.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionBaseRequestDto

data class DigitalSubscriptionShowActivationInfoRequestDto(var nfcPhone: Boolean? = null) :
    DigitalSubscriptionBaseRequestDto()
