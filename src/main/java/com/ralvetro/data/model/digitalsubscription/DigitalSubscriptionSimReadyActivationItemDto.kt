/*
 * Describes one activation option as an integer type code with a title and description.
 */
package com.ralvetro.data.model.digitalsubscription

data class DigitalSubscriptionSimReadyActivationItemDto(
    var activationType: Int = 0,
    var title: String? = "",
    var description: String? = ""
)
