/*
 * Pairs a title and description with a SubscriptionType; defaults are empty strings and NEW_LINE.
 */
package com.ralvetro.data.model.digitalsubscription

data class SubscriptionTypeDto(
        var title: String = "",
        var description: String = "",
        var subscriptionType: SubscriptionType = SubscriptionType.NEW_LINE
)
