/*
 * Holds a voice card's URL and integer duration, each null when the JSON omits it.
 */
package com.sysabex.cpandroidsdk.data.model.faq

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VoiceContent(
    @Json(name = "url") val url: String? = null,
    @Json(name = "duration") val duration: Int? = null,
)
