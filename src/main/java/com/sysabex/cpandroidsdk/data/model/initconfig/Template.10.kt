package com.sysabex.cpandroidsdk.data.model.initconfig

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Immutable
class Template {

    /**
     * Moshi codegen builds an adapter for this class; every field defaults to null, so keys
     * missing from the JSON leave the property null rather than failing the parse.
     */
    @JsonClass(generateAdapter = true)
    @StabilityInferred(parameters = 1)
    data class ProgressCard(
        @Json(name = "background_color")
        val backgroundColor: GradientColor? = null,
        @Json(name = "font")
        val font: Font? = null
    ) {
        @JsonClass(generateAdapter = true)
        @StabilityInferred(parameters = 1)
        data class Font(
            @Json(name = "name")
            val name: String? = null,
            @Json(name = "size")
            val size: String? = null,
        )
    }

    @StabilityInferred(parameters = 1)
    data class ScreenshotBlockPopup(
        @Json(name = "send_button")
        val sendButton: String? = null,
        @Json(name = "can_show")
        val canShow: String? = null,
        @Json(name = "title")
        val title: String? = null,
        @Json(name = "description1")
        val firstDescription: String? = null,
        @Json(name = "description2")
        val secondDescription: String? = null,
        @Json(name = "icon_url")
        val iconUrl: String? = null
    )
}
