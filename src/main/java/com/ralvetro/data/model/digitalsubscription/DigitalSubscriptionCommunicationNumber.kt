/*
 * Holds header, title, input-label and button texts, each defaulting to an empty string.
 */
package com.ralvetro.data.model.digitalsubscription

data class DigitalSubscriptionCommunicationNumber(
    var headerTitle: String = "",
    var headerDescription: String = "",
    var title: String = "",
    var inputLabel: String = "",
    var buttonTitle: String = ""
)
