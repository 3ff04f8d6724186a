/*
 * Holds the header title, description and button title, each nullable and defaulting to an empty
 * string.
 */
package com.ralvetro.data.model.response

data class DigitalSubscriptionSimCardReadyActivationMethodDetails(
    var headerTitle: String? = "",
    var headerDescription: String? = "",
    var buttonTitle: String? = ""
)
