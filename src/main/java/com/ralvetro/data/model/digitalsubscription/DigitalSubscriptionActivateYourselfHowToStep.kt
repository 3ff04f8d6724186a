/*
 * One how-to step: its description defaults to empty, and its image URL may be null.
 */
package com.ralvetro.data.model.digitalsubscription

data class DigitalSubscriptionActivateYourselfHowToStep(
    var stepDescription: String = "",
    var stepImgUrl: String? = null
)
