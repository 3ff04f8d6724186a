/*
 * Moshi JSON model of an image for critical text: type, loop count and URL.
 */
package com.sysabex.cpandroidsdk.data.model.text.critical

import com.squareup.moshi.Json

data class CriticalImageModel(
    @Json(name = "imageType")
    val imageType: String,
    @Json(name = "loopCount")
    val loopCount: Int,
    @Json(name = "url")
    val url: String
)
