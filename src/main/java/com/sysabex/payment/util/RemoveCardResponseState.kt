/*
 * Result of removing a card: a failure carrying the service error, or a success object with no
 * payload.
 */
package com.sysabex.payment.util

import com.mirovia.turkiye.response.ServiceError

sealed class RemoveCardResponseState {
    data class Failure(val error: ServiceError) : RemoveCardResponseState()

    data object Success : RemoveCardResponseState()
}
