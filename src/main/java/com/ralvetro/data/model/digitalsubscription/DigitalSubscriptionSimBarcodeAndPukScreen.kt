/*
 * Holds labels, error texts, length bounds and a continue button for a screen that takes a SIM
 * barcode and a PUK number.
 */
package com.ralvetro.data.model.digitalsubscription

import com.ralvetro.core.model.ButtonDto

/**
 * Every field is mutable and defaults to null, so any value may be absent.
 */
data class DigitalSubscriptionSimBarcodeAndPukScreen(
    var title: String? = null,
    var description: String? = null,
    var barcodeLabel: String? = null,
    var pukNumberLabel: String? = null,

    var pukNumberMinChar: Int? = null,
    var barcodeMinChar: Int? = null,

    var barcodeErrorText: String? = null,
    var pukNumberErrorText: String? = null,
    var continueButton: ButtonDto? = null,

    var pukNumberMaxChar: Int? = null,
    var barcodeMaxChar: Int? = null,
)
