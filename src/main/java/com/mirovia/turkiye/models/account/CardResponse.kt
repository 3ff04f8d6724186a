/*
 * Response holding an account's key, state and details, with its own cards and its recipient
 * cards.
 */
package com.mirovia.turkiye.models.account

@Suppress("SpellCheckingInspection")
data class CardResponse(
    val accountKey: String,
    val accountState: String,
    val cards: ArrayList<CardModel>,
    val accountInformation: AccountInformation,
    val recipientCards : ArrayList<RecipientCard>
)
