/*
 * Holds the header title, header description and button title for the selection page.
 */
package com.ralvetro.data.model.digitalsubscription

data class DigitalSubscriptionSimCardTypeSelectPage(
    var headerTitle: String? = "",
    var headerDescription: String? = "",
    var buttonTitle: String? = ""
)
