/*
 * Carries the single product id needed to request a new ticket.
 */
package com.sysabex.transferapplication.domain.model.createticket

data class CreateTicketRequest(
    val productId: String,
)
