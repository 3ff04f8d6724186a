/*
 * Mutable group of header, order, number, button and warning texts; all eight are non-null strings
 * that default to empty.
 */
package com.ralvetro.data.model.digitalsubscription

data class DigitalSubscriptionActivation(
    var headerTitle: String = "",
    var headerDescription: String = "",
    var orderTitle: String = "",
    var gsmNumberTitle: String = "",
    var buttonTitle: String = "",
    var warningTitle: String = "",
    var warningDescription: String = "",
    var warningButtonTitle: String = ""
)
