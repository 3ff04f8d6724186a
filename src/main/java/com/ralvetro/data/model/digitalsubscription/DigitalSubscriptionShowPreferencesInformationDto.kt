/*
 * Mutable holder for subscription preferences plus a list of strings for the single-selection
 * group; both lists start empty.
 */
package com.ralvetro.data.model.digitalsubscription

data class DigitalSubscriptionShowPreferencesInformationDto(
    var subscriptionPreferencesList: MutableList<SubscriptionPreferenceDto> = mutableListOf(),
    var singleSelectionGroup: MutableList<String> = mutableListOf()
)
