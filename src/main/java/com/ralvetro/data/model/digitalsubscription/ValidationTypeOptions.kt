/*
 * Describes one validation button; its buttonType is null unless a SubscriptionValidationType is
 * set.
 */
package com.ralvetro.data.model.digitalsubscription

data class ValidationTypeOptions(
        var buttonTitle: String = "",
        var buttonImageUrl: String = "",
        var buttonType: SubscriptionValidationType? = null
)
