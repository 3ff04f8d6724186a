/*
 * Maps ticket creation: the request passes its product id through, and a missing ticket id in the
 * response becomes an empty string.
 */
package com.sysabex.transferapplication.domain.mapper

import com.sysabex.transferapplication.data.model.request.createticket.CreateTicketRequestDto
import com.sysabex.transferapplication.data.model.response.createticket.CreateTicketResponseDto
import com.sysabex.transferapplication.domain.model.createticket.CreateTicketRequest
import com.sysabex.transferapplication.domain.model.createticket.CreateTicketResponse

fun CreateTicketRequest.toDto() = CreateTicketRequestDto(
    productId = this.productId
)

fun CreateTicketResponseDto.toResponse() = CreateTicketResponse(
    ticketId = this.ticketId.orEmpty()
)
