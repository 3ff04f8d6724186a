/*
 * Carries an order id as a Long together with a status string.
 */
package com.sysabex.transferapplication.domain.model.updateorder

data class UpdateOrderResponse(
    val orderId: Long,
    val status: String,
)
