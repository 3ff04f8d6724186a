/*
 * Holds the display text for other activation options (NFC activation, delivery to an address or a
 * store), plus header and button titles; every field is a mutable String defaulting to empty, so
 * unset values stay "" rather than null.
 */
package com.ralvetro.data.model.digitalsubscription

data class DigitalSubscriptionOtherActivationMethods(
    var activateWithNfcLabel: String = "",
    var activateWithNfcDesc: String = "",

    var headerTitle: String = "",
    var headerDescription: String = "",
    var headerCancelEdevletDescription: String = "",

    var deliveryToAddressLabel: String = "",
    var deliveryToAddressDesc: String = "",

    var deliveryStoreLabel: String = "",
    var deliveryStoreDesc: String = "",

    var deliveryChangeButtonTitle: String = "",
    var buttonTitle: String = ""
)
