/*
 * Holds the intro content (header image, title, span title, button text and intro steps), all
 * non-null and empty by default.
 */
package com.ralvetro.data.model.digitalsubscription

data class DigitalSubscriptionIntro(
        var headerImageUrl: String = "",
        var title: String = "",
        var spanTitle: String = "",
        var buttonTitle: String = "",
        var introStepList: List<IntroStepDto> = arrayListOf()
)
