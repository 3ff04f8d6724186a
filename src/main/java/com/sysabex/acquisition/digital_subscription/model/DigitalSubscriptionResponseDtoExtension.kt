/*
 * doOnError calls action only when success is not true and errorMsg is non-null; with null
 * information nothing runs.
 */
package com.sysabex.acquisition.digital_subscription.model

import com.ralvetro.data.model.response.DigitalSubscriptionResponseDto

fun DigitalSubscriptionResponseDto.doOnError(action: (String) -> Unit) {
    val error: String? = if (digitalSubscriptionInformation?.success != true)
        digitalSubscriptionInformation?.errorMsg
    else
        null

    error?.let(action)
}
