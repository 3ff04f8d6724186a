/*
 * Validation settings for a SIM barcode, where timeout, tryCount and the popup list default to 10,
 * 3 and empty rather than null.
 */
package com.ralvetro.data.model.digitalsubscription

data class DigitalSubscriptionSimBarcodeValidationInfo(
    var timeout: Int = 10,
    var tryCount: Int = 3,
    var simCardReadDescription: String? = null,
    val barcodeReadErrorPopups: List<SimplePopupDto> = emptyList(),
)
