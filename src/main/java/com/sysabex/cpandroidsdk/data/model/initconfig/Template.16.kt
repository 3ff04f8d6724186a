package com.sysabex.cpandroidsdk.data.model.initconfig

import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json

@Immutable
class Template {
    // Optional character limit, placeholder and text of a text area.
    data class TextArea(
        @Json(name = "max_char_limit") val maxCharLimit: String? = null,
        @Json(name = "placeholder") val placeholder: Text? = null,
        @Json(name = "text") val text: Text? = null
    )

}
