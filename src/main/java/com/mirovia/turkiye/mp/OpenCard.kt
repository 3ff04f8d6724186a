/*
 * Carries the clear card number, CVV, holder and expiry as plain strings.
 */
package com.mirovia.turkiye.mp

data class OpenCard(
    var cardNo: String,
    var cvv: String?,
    var cardHolder: String?,
    var date: String
)
