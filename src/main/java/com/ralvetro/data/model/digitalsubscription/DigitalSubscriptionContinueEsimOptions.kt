/*
 * Holds an optional title and description, both nullable but starting as empty strings rather than
 * null.
 */
package com.ralvetro.data.model.digitalsubscription

data class DigitalSubscriptionContinueEsimOptions(
    var description: String? = "",
    var title: String? = ""
)
