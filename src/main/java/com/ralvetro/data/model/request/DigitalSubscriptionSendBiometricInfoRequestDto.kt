/*
 * Request data carrying a screen video record and a selfie face as nullable strings for digital
 * subscription.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionBaseRequestDto

data class DigitalSubscriptionSendBiometricInfoRequestDto @JvmOverloads constructor(
    var screenVideoRecord: String? = null,
    var selfieFace: String? = null,
) : DigitalSubscriptionBaseRequestDto()
