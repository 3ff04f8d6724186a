/*
 * Carries a card-removal reply as a numeric client id plus a reference string.
 */
package com.mirovia.turkiye.models.account

data class RemoveCardResponse(
    val clientId: Int,
    val refNo: String
)
