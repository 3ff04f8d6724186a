/*
 * Holds one how-to video entry as four nullable strings, each defaulting to null.
 */
package com.ralvetro.data.model.digitalsubscription

data class DigitalSubscriptionOrderStatusHowToVideoDTO(

    var buttonTitle: String? = null,

    var description: String? = null,

    var imageUrl: String? = null,

    var videoUrl: String? = null,

    )
