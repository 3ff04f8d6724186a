/*
 * Holds the header, order and button labels, a welcome image URL and four separate step lists for
 * a finish screen; every field has an empty default.
 */
package com.ralvetro.data.model.digitalsubscription

/**
 * All fields are var, so callers can fill or replace them after construction.
 */
data class DigitalSubscriptionFinish(
    var headerTitle: String = "",
    var orderTitleLabel: String = "",
    var buttonTitle: String = "",
    var welcomeImageUrl: String = "",
    var mntFinishSteps: MutableList<DigitalSubscriptionSteps> = arrayListOf(),
    var newLineSteps: MutableList<DigitalSubscriptionSteps> = arrayListOf(),
    var deliveryToStoreSteps: MutableList<DigitalSubscriptionSteps> = arrayListOf(),
    var oldIdentityAndCourierSteps: MutableList<DigitalSubscriptionSteps> = arrayListOf(),
)
