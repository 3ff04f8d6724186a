/*
 * Six non-null strings with no defaults, so Kotlin callers must supply every value.
 */
package com.mirovia.turkiye.models.account

data class LinkToMerchantResponse(
    val retrievalReferenceNumber: String,
    val responseCode: String,
    val description: String,
    val token: String,
    val cardIssuerName: String,
    val maskedPan: String
)
