/*
 * Holds five text fields, each defaulting to an empty string, so none is ever null.
 */
package com.ralvetro.data.model.digitalsubscription

data class DigitalSubscriptionShowActivationInfo(
    var headerTitle: String = "",
    var headerDescription: String = "",
    var title: String = "",
    var activationTitleLabel: String = "",
    var buttonTitle: String = ""
)
