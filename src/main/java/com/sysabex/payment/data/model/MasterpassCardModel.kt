/*
 * Holds one masterpass card in a form shared by both card sources, with most fields nullable so a
 * source can leave them unset.
 */
package com.sysabex.payment.data.model

/**
 * Only isExpired is non-null: it defaults to false, so an unknown expiry reads as not expired.
 */
data class MasterpassCardModel(
    val cardAlias: String? = null,
    val cardState: String? = null,
    val maskedCardNumber: String? = null,
    val uniqueCardNumber: String? = null,
    val cardType: String? = null,
    val productName: String? = null,
    val cardBin: String? = null,
    val cardIssuerIcaNumber: String? = null,
    val cardValidationType: String? = null,
    val isDefaultCard: Boolean? = null,
    val isEightDigit: Boolean? = null,
    val isCardCreditOrSupportedDebit: Boolean? = null,
    val isIssuerOtpSupported: Boolean? = null,
    val eftCode: String? = null,
    val expireSoon: Boolean? = null,
    val isExpired: Boolean = false,
    val isMasterpassMember: Boolean? = null
)
