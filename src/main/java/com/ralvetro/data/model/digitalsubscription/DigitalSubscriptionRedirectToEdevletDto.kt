/*
 * Holds six nullable strings defaulting to empty, so each is null only when explicitly assigned.
 */
package com.ralvetro.data.model.digitalsubscription

data class DigitalSubscriptionRedirectToEdevletDto(
    var image: String? = "",
    var title: String? = "",
    var desc: String? = "",
    var boldDesc: String? = "",
    var redirectUrl: String? = "",
    var buttonTitle: String? = "",
)
