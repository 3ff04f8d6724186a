/*
 * Moshi JSON model of critical text with an optional image.
 */
package com.sysabex.cpandroidsdk.data.model.text.critical

import com.squareup.moshi.Json

data class CriticalTextModel(
    @Json(name = "text")
    val text: String,
    @Json(name = "image")
    val image: CriticalImageModel?
)
