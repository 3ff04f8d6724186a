/*
 * Holds the data for one card payment: stored-card token, expiry, amount, order and merchant
 * references, installment and reward details, plus the MasterPass input fields for card number and
 * CVV and an agreement checkbox. equals, hashCode and toString are written out by hand over all
 * fifteen constructor properties, so two instances count as equal only when every property
 * matches.
 */
package com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.model

import android.widget.CompoundButton

import cardtek.masterpass.attributes.MasterPassEditText

/**
 * The numeric properties default to 0, not null, so an object built with an explicit null differs
 * in equals from one built with the defaults.
 */
class MasterPassCardObject(
    val token: String? = null,
    val cardName: String? = null,
    var expireMonth: Int? = 0,
    var expireYear: Int? = 0,
    val amount: Double? = 0.00,
    val orderNo: String? = null,
    val macroMerchantId: String? = null,
    val referenceNo: String? = null,
    val installmentCount: Int? = 0,
    val rewardName: String? = null,
    val rewardValue: String? = null,
    val cardholderName: String? = null,
    var cvv: MasterPassEditText? = null,
    var cardNumber: MasterPassEditText? = null,
    val agreementCheckbox: CompoundButton? = null
) {
    /**
     * Compares properties in declaration order and returns at the first mismatch; the CVV, card
     * number and checkbox fields are compared with their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MasterPassCardObject) return false

        if (token != other.token) return false
        if (cardName != other.cardName) return false
        if (expireMonth != other.expireMonth) return false
        if (expireYear != other.expireYear) return false
        if (amount != other.amount) return false
        if (orderNo != other.orderNo) return false
        if (macroMerchantId != other.macroMerchantId) return false
        if (referenceNo != other.referenceNo) return false
        if (installmentCount != other.installmentCount) return false
        if (rewardName != other.rewardName) return false
        if (rewardValue != other.rewardValue) return false
        if (cardholderName != other.cardholderName) return false
        if (cvv != other.cvv) return false
        if (cardNumber != other.cardNumber) return false
        if (agreementCheckbox != other.agreementCheckbox) return false

        return true
    }

    /**
     * Folds each property hash with multiplier 31, and a null property contributes 0 through
     * Kotlin's nullable hashCode. An all-default object hashes to 0, because Int 0 and Double 0.0
     * also hash to 0. expireMonth, expireYear, cvv and cardNumber are var and feed this hash, so
     * reassigning them changes the hash of an object already used as a hash key.
     */
    override fun hashCode(): Int {
        var result = token.hashCode()
        result = 31 * result + cardName.hashCode()
        result = 31 * result + expireMonth.hashCode()
        result = 31 * result + expireYear.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + orderNo.hashCode()
        result = 31 * result + macroMerchantId.hashCode()
        result = 31 * result + referenceNo.hashCode()
        result = 31 * result + installmentCount.hashCode()
        result = 31 * result + rewardName.hashCode()
        result = 31 * result + rewardValue.hashCode()
        result = 31 * result + cardholderName.hashCode()
        result = 31 * result + cvv.hashCode()
        result = 31 * result + cardNumber.hashCode()
        result = 31 * result + agreementCheckbox.hashCode()
        return result
    }

    /**
     * Lists every property, including the token; the view properties are rendered with their own
     * toString.
     */
    override fun toString(): String {
        return "MasterPassCardObject(token=$token, cardName=$cardName, expireMonth=$expireMonth, expireYear=$expireYear, amount=$amount, orderNo=$orderNo, macroMerchantId=$macroMerchantId, referenceNo=$referenceNo, installmentCount=$installmentCount, rewardName=$rewardName, rewardValue=$rewardValue, cardholderName=$cardholderName, cvv=$cvv, cardNumber=$cardNumber, agreementCheckbox=$agreementCheckbox)"
    }
}
