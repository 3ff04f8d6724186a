/*
 * Holds ten mutable nullable text values, each defaulting to null, so any field may be absent.
 */
package com.ralvetro.data.model.digitalsubscription

/**
 * Readers must null-check every field, since a no-argument instance leaves all of them null.
 */
data class DigitalSubscriptionBiometricPermission(
    var headerTitle: String? = null,
    var headerDescription: String? = null,
    var title: String? = null,
    var enlightenmentText: String? = null,
    var enlightenmentHighlightedText: String? = null,
    var enlightenmentDeeplink: String? = null,
    var agreementContentPlain: String? = null,
    var agreementContentEDevletDesc: String? = null,
    var buttonTitle: String? = null,
    var notAgreement: String? = null

)
