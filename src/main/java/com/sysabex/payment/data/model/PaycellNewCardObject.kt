/*
 * Holds card entry details for a payment as mutable, nullable fields.
 */
package com.sysabex.payment.data.model

/**
 * Every field starts null except saveCardChecked, which starts false.
 */
data class PaycellNewCardObject(
    var cardNo: String? = null,
    var cardId: String? = null,
    var maskedCardNo: String? = null,
    var binNumber: String? = null,
    var expireMonth: String? = null,
    var expireYear: String? = null,
    var cvcNo: String? = null,
    var cardName: String? = null,
    var descriptionLabel: String? = null,
    var isMasterPass: Boolean? = null,
    var eulaId: String? = null,
    var cardToken: String? = null,
    var saveCardChecked: Boolean? = false
)
