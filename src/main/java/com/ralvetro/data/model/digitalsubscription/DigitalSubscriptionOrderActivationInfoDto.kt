/*
 * Nullable, mutable texts and an image URL, each null unless set.
 */
package com.ralvetro.data.model.digitalsubscription

data class DigitalSubscriptionOrderActivationInfoDto(
    var imageURL: String? = null,
    var buttonTitle: String? = null,
    var descriptionText: String? = null,
    var title: String? = null
)
