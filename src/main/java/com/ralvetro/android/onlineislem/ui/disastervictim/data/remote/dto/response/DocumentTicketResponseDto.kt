/*
 * Response payload for a document ticket; both fields are nullable and default to null.
 */
package com.ralvetro.android.onlineislem.ui.disastervictim.data.remote.dto.response

data class DocumentTicketResponseDto(
    val ticketId: String? = null,
    val documentType: Int? = null,
)
