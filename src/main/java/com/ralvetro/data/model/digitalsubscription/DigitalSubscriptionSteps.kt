/*
 * Pairs a step title with its description, both mutable and optional.
 */
package com.ralvetro.data.model.digitalsubscription

data class DigitalSubscriptionSteps(
    var stepTitle: String = "",
    var stepDescription: String = ""
)
