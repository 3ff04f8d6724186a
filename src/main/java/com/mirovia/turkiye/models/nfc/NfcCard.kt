/*
 * Holds a card's number, expiry and validity flag, all required.
 */
package com.mirovia.turkiye.models.nfc

data class NfcCard(
    val isValid: Boolean,
    val cardNo: String,
    val cardExpire: String
)
