/*
 * Holds nine non-null Boolean flags on account linkage, blocking, MSISDN change, card availability
 * and merchant status, with data-class value equality.
 */
package com.mirovia.turkiye.models.account

data class CheckMasterpassResponse(
    val hasCofCards: Boolean,
    val hasMasterpassCards: Boolean,
    val isAccountLinked: Boolean,
    val isAccountBlocked: Boolean,
    val isMsisdnChanged: Boolean,
    val isThereAnyCreditCardInAccount: Boolean,
    val doesMerchantHaveSupportedDebitCards: Boolean,
    val isThereAnyNonExpiredCards: Boolean,
    val isTrustedMerchant: Boolean
)
