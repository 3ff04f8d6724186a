package com.sysabex.cpandroidsdk.data.model.initconfig

import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All properties are nullable with null defaults, so a payload missing any key still parses;
 * callers must handle every field being absent. The class is marked immutable for Compose, so
 * instances are replaced rather than mutated.
 */
@Immutable
data class Template(
    @Json(name = "footer") val footer: Footer? = null,
    @Json(name = "header") val header: Header? = null,
    @Json(name = "control") val control: Control? = null,
) {

    /** Control specific layout models */
    @JsonClass(generateAdapter = true)
    data class Control(
        @Json(name = "header") val header: Header? = null,
        @Json(name = "list") val list: List? = null,
        @Json(name = "footer") val footer: Footer? = null,
    ) {
        /**
         * List models
         */
        @JsonClass(generateAdapter = true)
        data class List(
            @Json(name = "background_color") val backgroundColor: String? = null,
            @Json(name = "title") val title: Text? = null,
            @Json(name = "description") val description: Text? = null,
            @Json(name = "detail_icon") val detailIcon: String? = null,
            @Json(name = "show_more") val showMore: Text? = null,
            @Json(name = "placeholder") val placeholder: String? = null,
        )

        /**
         * Unlike List, which takes a plain string background colour, the control header and footer
         * take a GradientColor, so the same JSON key has a different shape here.
         */
        @JsonClass(generateAdapter = true)
        data class Header(
            @Json(name = "background_color") val backgroundColor: GradientColor? = null,
            @Json(name = "title") val title: Text? = null,
            @Json(name = "description") val description: Text? = null,
        )

        @JsonClass(generateAdapter = true)
        data class Footer(
            @Json(name = "background_color") val backgroundColor: GradientColor? = null,
            @Json(name = "description") val description: Text? = null,
            @Json(name = "button") val button: Button? = null,
        )
    }

    data class ConversationStartButton(
        @Json(name = "icon_url") val iconUrl: String? = null
    )

    /**
     * The tooltip duration arrives as a string, so a caller has to parse it into a number before
     * use and handle a value that fails to parse.
     */
    data class ConversationStartButtonTooltip(
        @Json(name = "tooltip_duration") val tooltipDuration: String? = null,
        @Json(name = "background_color") val backgroundColor: String? = null,
        @Json(name = "text") val text: Text? = null,
    ) {
        /**
         * This nested Text type shadows any outer Text inside the tooltip, so its colour, default
         * value and font fields apply only here.
         */
        data class Text(
            @Json(name = "color") val color: String? = null,
            @Json(name = "default_value") val defaultValue: String? = null,
            @Json(name = "font") val font: Font? = null,
        ) {
            data class Font(
                @Json(name = "name") val name: String? = null,
                @Json(name = "size") val size: String? = null,
            )
        }
    }
}
