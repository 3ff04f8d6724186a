package com.sysabex.cpandroidsdk.data.model.initconfig

import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Immutable
data class Template(
    @Json(name = "header") val header: Header? = null,

    ) {
    /**
     * Every field is nullable with a null default, so a missing JSON key gives null rather than a
     * parse failure. Callers must supply their own fallback colours, fonts and sizes.
     */
    @JsonClass(generateAdapter = true)
    data class SettingsSwitch(
        @Json(name = "header") val header: Header? = null,
        @Json(name = "description") val description: Description? = null,
        @Json(name = "list") val list: List? = null,
        @Json(name = "button") val button: Button? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class Header(
            @Json(name = "background_color") val backgroundColor: GradientColor? = null,
            @Json(name = "title") val title: Title? = null
        ) {
            @JsonClass(generateAdapter = true)
            data class Title(
                @Json(name = "color") val color: String? = null,
                @Json(name = "font") val font: Font? = null
            ) {
                @JsonClass(generateAdapter = true)
                data class Font(
                    @Json(name = "name") val name: String? = null,
                    @Json(name = "size") val size: Int? = null
                )
            }
        }

        @JsonClass(generateAdapter = true)
        data class Description(
            @Json(name = "background_color") val backgroundColor: GradientColor? = null,
            @Json(name = "font") val font: Font? = null
        ) {
            @JsonClass(generateAdapter = true)
            data class Font(
                @Json(name = "color") val color: String? = null,
                @Json(name = "name") val name: String? = null,
                @Json(name = "size") val size: Int? = null
            )
        }

        @JsonClass(generateAdapter = true)
        data class List(
            @Json(name = "background_color") val backgroundColor: GradientColor? = null,
            @Json(name = "title") val title: Title? = null,
            @Json(name = "border_color") val borderColor: String? = null
        ) {
            @JsonClass(generateAdapter = true)
            data class Title(
                @Json(name = "color") val color: String? = null,
                @Json(name = "font") val font: Font? = null
            ) {
                @JsonClass(generateAdapter = true)
                data class Font(
                    @Json(name = "name") val name: String? = null,
                    @Json(name = "size") val size: Int? = null
                )
            }
        }

        @JsonClass(generateAdapter = true)
        data class Button(
            @Json(name = "background_color") val backgroundColor: GradientColor? = null,
            @Json(name = "text") val text: ButtonText? = null
        ) {
            @JsonClass(generateAdapter = true)
            data class ButtonText(
                @Json(name = "color") val color: String? = null,
                @Json(name = "font") val font: Font? = null
            ) {
                @JsonClass(generateAdapter = true)
                data class Font(
                    @Json(name = "name") val name: String? = null,
                    @Json(name = "size") val size: Int? = null
                )
            }
        }
    }

}
