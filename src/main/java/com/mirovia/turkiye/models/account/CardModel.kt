/*
 * Immutable card record holding identifiers, BIN and type strings, plus status flags such as
 * default, expired and issuer OTP support.
 */
package com.mirovia.turkiye.models.account

/**
 * Only productName, cardIssuerIcaNumber and eftCode may be null.
 */
data class CardModel(
    val cardAlias: String,
    val cardState: String,
    val maskedCardNumber: String,
    val uniqueCardNumber: String,
    val cardType: String,
    val productName: String?,
    val cardBin: String,
    val cardIssuerIcaNumber: String?,
    val cardValidationType: String,
    val isDefaultCard: Boolean,
    val isEightDigit: Boolean,
    val isCardCreditOrSupportedDebit: Boolean,
    val isIssuerOtpSupported: Boolean,
    val eftCode: String?,
    val expireSoon: Boolean,
    val isExpired: Boolean,
    val isMasterpassMember: Boolean
)
