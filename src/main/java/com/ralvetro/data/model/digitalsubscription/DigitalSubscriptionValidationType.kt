/*
 * Groups a header title, description and editable option list, all empty by default.
 */
package com.ralvetro.data.model.digitalsubscription

data class DigitalSubscriptionValidationType(
    var headerTitle: String = "",
    var headerDescription: String = "",
    var validationTypeOptions: MutableList<ValidationTypeOptions> = mutableListOf()
)
