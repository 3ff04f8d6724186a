/*
 * Holds header texts, a button label and an information text, each defaulting to empty.
 */
package com.ralvetro.data.model.digitalsubscription

data class DigitalSubscriptionPreferences(
    var headerTitle: String = "",
    var headerDescription: String = "",
    var buttonTitle: String = "",
    var information: String = ""
)
