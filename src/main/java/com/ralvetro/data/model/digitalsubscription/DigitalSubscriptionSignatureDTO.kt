/*
 * Carries five nullable, mutable strings, each defaulting to null.
 */
package com.ralvetro.data.model.digitalsubscription

/**
 * As a data class, equals and copy cover all five fields.
 */
data class DigitalSubscriptionSignatureDTO(
        var continueButtonTitle: String? = null,
        var signatureCleanButtonTitle: String? = null,
        var signatureMessage: String? = null,
        var signaturePopupDescription: String? = null,
        var signaturePopupUrl: String? = null
)
