/*
 * Holds optional header text, two button titles and three nested screen models; every property is
 * mutable and defaults to null.
 */
package com.ralvetro.data.model.digitalsubscription

data class DigitalSubscriptionNonNfcInformation(
    var headerTitle: String? = null,
    var headerDescription: String? = null,
    var tryAgainButtonTitle: String? = null,
    var otherOptionsButtonTitle: String? = null,
    var identityErrorScreen: IdentityErrorScreen? = null,
    var nfcScanErrorScreen: NfcScanErrorScreen? = null,
    var nonNfcScreen: NonNfcScreen? = null
)
