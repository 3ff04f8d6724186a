/*
 * Five nullable card strings, each defaulting to null, so any subset can be given.
 */
package com.mirovia.turkiye.models.account

data class RecipientCard(
    val cardAlias: String? = null,
    val maskedCardNumber: String? = null,
    val uniqueCardNumber: String? = null,
    val cardIssuerIcaNumber: String? = null,
    val productName: String? = null
)
