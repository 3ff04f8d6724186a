/*
 * Groups display texts with a nullable signing flag and a nullable coordinate list; the texts
 * default to empty strings, while null in the flag or list stays distinct from false or an empty
 * list.
 */
package com.ralvetro.data.model.digitalsubscription

/**
 * The generated copy() is shallow, so a copy shares the same coordinate list.
 */
data class DigitalSubscriptionMNTAgreement(
    var headerTitle: String = "",
    var subTitle: String = "",

    var buttonTitle: String = "",

    var informationTipMessage: String = "",

    var signatureButtonTitle: String = "",
    var signatureDescription: String = "",
    var signatureCleanButtonTitle: String = "",

    var continueButtonTitle: String = "",
    var completeButtonTitle: String = "",

    var invalidSignatureMessage: String = "",

    var signMNTAgreementByClient: Boolean? = null,

    var signatureCoordinates: List<SignatureCoordinatesDTO>? = null
)
