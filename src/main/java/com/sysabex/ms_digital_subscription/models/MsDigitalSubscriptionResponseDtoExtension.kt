package com.sysabex.ms_digital_subscription.models

import com.ralvetro.data.model.response.DigitalSubscriptionResponseDto

/**
 * Calls [action] with the error message when the subscription information is present,
 * not successful and carries a non-blank error message.
 */
inline fun DigitalSubscriptionResponseDto.msDoOnError(crossinline action: (String) -> Unit) {
    digitalSubscriptionInformation?.let {
        // A null success flag counts as failure too.
        if (it.success!=true){
            if (!it.errorMsg.isNullOrBlank()) {
                // The non-null assertion holds because the blank check above rules out null.
                action(it.errorMsg!!)
            }
        }
    }
}
