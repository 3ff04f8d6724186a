/*
 * Carries nullable texts, an image URL and a button for a SIM barcode scan screen, all defaulting
 * to null.
 */
package com.ralvetro.data.model.digitalsubscription

import com.ralvetro.core.model.ButtonDto

data class DigitalSubscriptionSimBarcodeScanScreen(
    var title: String? = null,
    var description: String? = null,
    var scanBarcodeText: String? = null,
    var imageUrl: String? = null,
    var scanBarcodeButton: ButtonDto? = null,
)
