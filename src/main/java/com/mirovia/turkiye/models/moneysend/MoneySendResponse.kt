/*
 * Holds the fields of a money-send reply: order and card references, 3D redirect URLs, response
 * code and description.
 */
package com.mirovia.turkiye.models.moneysend

/**
 * Every field defaults to null, so any of them may be absent.
 */
data class MoneySendResponse(
    val reconciliationDate: String? = null,
    val maskedNumber: String? = null,
    val orderId: String? = null,
    val token: String? = null,
    val terminalGroupId: String? = null,
    val url3d: String? = null,
    val url3dFail: String? = null,
    val url3dSuccess: String? = null,
    val retrievalReferenceNumber: String? = null,
    val responseCode: String? = null,
    val description: String? = null
)
