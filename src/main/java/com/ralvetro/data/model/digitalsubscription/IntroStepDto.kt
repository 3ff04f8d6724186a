/*
 * Pairs an icon URL with text; both default to empty strings, never null.
 */
package com.ralvetro.data.model.digitalsubscription

data class IntroStepDto(
    var iconUrl: String = "",
    var text: String = ""
)
