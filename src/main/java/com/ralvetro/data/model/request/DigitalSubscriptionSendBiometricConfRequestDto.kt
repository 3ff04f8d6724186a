/*
 * Request data carrying a selfie video and a confirmation audio record as nullable strings for
 * digital subscription.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionBaseRequestDto

data class DigitalSubscriptionSendBiometricConfRequestDto @JvmOverloads constructor(
    var selfieVideoRecord: String? = null,
    var confirmationAudioRecord: String? = null
) : DigitalSubscriptionBaseRequestDto()
