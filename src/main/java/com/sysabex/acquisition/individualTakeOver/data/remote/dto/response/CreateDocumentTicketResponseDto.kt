/*
 * Adds a ticketId to BaseResponseDto; it stays null when the key is absent.
 */
package com.sysabex.acquisition.individualTakeOver.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class CreateDocumentTicketResponseDto(
    @JsonProperty("ticketId")
    val ticketId: String? = null
) : BaseResponseDto()
