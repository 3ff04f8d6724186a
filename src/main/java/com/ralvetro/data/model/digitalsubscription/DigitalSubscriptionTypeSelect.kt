/*
 * Holds header texts, titles and the subscription types offered for selection.
 */
package com.ralvetro.data.model.digitalsubscription

/**
 * Fields default to empty strings or an empty list, never null.
 */
data class DigitalSubscriptionTypeSelect(
    var headerTitle: String = "",
    var headerDescription: String = "",
    var title: String = "",
    var spanTitle: String = "",
    var subscriptionTypeList: List<SubscriptionTypeDto> = arrayListOf()
)
