/*
 * Request body for a digital document ticket, giving the order id and flow type.
 */
package com.ralvetro.android.onlineislem.ui.disastervictim.data.remote.dto.request

data class DocumentTicketRequestDto(
    val orderId: String,
    val flowType: String
)
