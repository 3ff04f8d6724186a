/*
 * Holds the four texts of a close confirmation, each defaulting to empty.
 */
package com.ralvetro.data.model.digitalsubscription

data class DigitalSubscriptionCloseConfirmation(
    var title: String = "",
    var description: String = "",
    var buttonTitle: String = "",
    var cancelButtonTitle: String = ""
)
