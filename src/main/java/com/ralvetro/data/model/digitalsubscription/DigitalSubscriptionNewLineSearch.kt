/*
 * Describes one search entry: buttonTitle may stay null, and searchNumberType defaults to
 * ALL_NUMBER.
 */
package com.ralvetro.data.model.digitalsubscription

data class DigitalSubscriptionNewLineSearch(
    var label: String = "",
    var buttonTitle: String? = null,
    var searchNumberType: SearchNumberType = SearchNumberType.ALL_NUMBER
)
