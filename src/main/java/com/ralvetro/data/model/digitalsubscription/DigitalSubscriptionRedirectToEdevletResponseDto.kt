/*
 * Holds display texts, an image and the URL to redirect to.
 */
package com.ralvetro.data.model.digitalsubscription

/**
 * Nullable fields default to empty strings, not null.
 */
data class DigitalSubscriptionRedirectToEdevletResponseDto(
    var image: String? = "",
    var title: String? = "",
    var desc: String? = "",
    var boldDesc: String? = "",
    var redirectUrl: String? = "",
    var buttonTitle: String? = "",
)
