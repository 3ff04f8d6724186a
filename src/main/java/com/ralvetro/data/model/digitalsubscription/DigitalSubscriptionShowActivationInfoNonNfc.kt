/*
 * Holds mutable display strings and an icon URL, each defaulting to empty, so an instance can be
 * created without arguments.
 */
package com.ralvetro.data.model.digitalsubscription

data class DigitalSubscriptionShowActivationInfoNonNfc(
    var headerTitle: String = "",
    var headerDescription: String = "",
    var title: String = "",
    var iconUrl: String = "",
    var buttonTitle: String = ""
)
