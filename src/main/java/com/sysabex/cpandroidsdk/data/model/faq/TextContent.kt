/*
 * Holds a text card's body: text, deep link and keyword, each null when the JSON omits it.
 */
package com.sysabex.cpandroidsdk.data.model.faq

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TextContent(
    @Json(name = "text") val text: String? = null,
    @Json(name = "deeplink") val deeplink: String? = null,
    @Json(name = "keyword") val keyword: String? = null,
)
