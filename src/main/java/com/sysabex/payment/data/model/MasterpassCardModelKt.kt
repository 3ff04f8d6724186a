/*
 * Turns a MasterPassCard or an account CardModel into MasterpassCardModel. The MasterPassCard path
 * derives the bin, expiry and membership from raw strings and fills fixed defaults for fields the
 * card lacks. The CardModel path copies each field one to one.
 */
@file:JvmName("MasterpassCardModelKt")

package com.sysabex.payment.data.model

import cardtek.masterpass.data.MasterPassCard
import com.mirovia.turkiye.models.account.CardModel

fun MasterPassCard.toMasterpassCardModel(): MasterpassCardModel {
    val cardName = name
    val maskedPanVal = maskedPan
    val uniqueIdVal = uniqueId
    val productNameVal = productName
    // The bin is the first five characters of the masked PAN, so "540123******1234" gives "54012".
    // A PAN shorter than five characters throws here.
    val cardBinVal = maskedPan.substring(0, 5)
    val cardIssuerIcaNumberVal = bankIca
    val eTarifeCodeVal = eftCode
    val cardStatusVal = cardStatus
    // A status string under six characters makes the index lookup below throw.
    val cardStatusChars = cardStatusVal.toCharArray()
    // The character at index 5 of the card status marks an expired card
    val isExpiredVal = cardStatusChars[5] == '1'
    // Only the exact string "Y" counts as a member; null or any other value gives false.
    val isMasterpassMemberVal = isMasterPassMember == "Y"

    // cardState stays null, while cardType and cardValidationType get empty strings and the
    // feature flags get false rather than null.
    return MasterpassCardModel(
        cardAlias = cardName,
        maskedCardNumber = maskedPanVal,
        uniqueCardNumber = uniqueIdVal,
        cardType = "",
        productName = productNameVal,
        cardBin = cardBinVal,
        cardIssuerIcaNumber = cardIssuerIcaNumberVal,
        cardValidationType = "",
        isDefaultCard = false,
        isEightDigit = false,
        isCardCreditOrSupportedDebit = false,
        isIssuerOtpSupported = false,
        eftCode = eTarifeCodeVal,
        expireSoon = false,
        isExpired = isExpiredVal,
        isMasterpassMember = isMasterpassMemberVal
    )
}

/**
 * Nullability carries over as-is, and nothing is derived or defaulted here.
 */
fun com.mirovia.turkiye.models.account.CardModel.toMasterpassCardModel(): MasterpassCardModel {
    return MasterpassCardModel(
        cardAlias = cardAlias,
        cardState = cardState,
        maskedCardNumber = maskedCardNumber,
        uniqueCardNumber = uniqueCardNumber,
        cardType = cardType,
        productName = productName,
        cardBin = cardBin,
        cardIssuerIcaNumber = cardIssuerIcaNumber,
        cardValidationType = cardValidationType,
        isDefaultCard = isDefaultCard,
        isEightDigit = isEightDigit,
        isCardCreditOrSupportedDebit = isCardCreditOrSupportedDebit,
        isIssuerOtpSupported = isIssuerOtpSupported,
        eftCode = eftCode,
        expireSoon = expireSoon,
        isExpired = isExpired,
        isMasterpassMember = isMasterpassMember
    )
}
