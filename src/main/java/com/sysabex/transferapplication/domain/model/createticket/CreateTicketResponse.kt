/*
 * Carries the string ticket id returned once a ticket is created.
 */
package com.sysabex.transferapplication.domain.model.createticket

data class CreateTicketResponse(
    val ticketId: String,
)
