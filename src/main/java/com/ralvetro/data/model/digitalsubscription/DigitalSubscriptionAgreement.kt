/*
 * Holds ten mutable strings of agreement and signature screen text, with nothing computed from
 * them.
 */
package com.ralvetro.data.model.digitalsubscription

/**
 * Every field defaults to an empty string, so the no-argument constructor gives an instance with
 * no null text.
 */
data class DigitalSubscriptionAgreement(
    var headerTitle: String = "",
    var subTitle: String = "",
    var buttonTitle: String = "",
    var informationTipMessage: String = "",
    var signatureButtonTitle: String = "",
    var signatureDescription: String = "",
    var signatureCleanButtonTitle: String = "",
    var continueButtonTitle: String = "",
    var completeButtonTitle: String = "",
    var invalidSignatureMessage: String = ""
)
