package com.sysabex.cpandroidsdk.data.model.initconfig

import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json

// Nested models for buttons, chart tooltips and checkboxes.
@Immutable
class Template {

    /**
     * Every field is nullable with a null default, so Moshi can build a Button when the config
     * leaves keys out; readers must handle null for each state.
     */
    data class Button(
        @Json(name = "corner_radius")
        val cornerRadius: String? = null,
        @Json(name = "disabled")
        val disabled: ButtonStatus? = null,
        @Json(name = "enabled")
        val enabled: ButtonStatus? = null,
        @Json(name = "icon_url")
        val iconUrl: String? = null,
        @Json(name = "pressed")
        val pressed: ButtonStatus? = null,
        @Json(name = "text")
        val text: Text? = null
    ) {
        data class ButtonStatus(
            @Json(name = "background_color")
            val gradientColor: GradientColor? = null,
            @Json(name = "border")
            val border: Border? = null,
            @Json(name = "text_color")
            val textColor: String? = null,
            @Json(name = "color")
            val color: String? = null,
            @Json(name = "header_gradient")
            val headerGradient: GradientColor? = null
        )
    }

    /**
     * The background here is a plain color string, unlike the GradientColor used by buttons and
     * checkboxes.
     */
    data class ChartsTooltip(
        @Json(name = "background_color")
        val backgroundColor: String? = null,
    )

    data class Checkbox(
        @Json(name = "checked")
        val checked: Checked? = null,
        @Json(name = "unchecked")
        val unchecked: Unchecked? = null
    ) {
        /**
         * Checked and Unchecked have identical fields but stay separate types, so each state can
         * be changed on its own.
         */
        data class Checked(
            @Json(name = "background_color")
            val gradientColor: GradientColor? = null,
            @Json(name = "border")
            val border: Border? = null,
            @Json(name = "gradient")
            val gradient: GradientColor? = null,
            @Json(name = "icon_url")
            val iconUrl: String? = null,
            @Json(name = "text_color")
            val textColor: String? = null
        )

        data class Unchecked(
            @Json(name = "background_color")
            val gradientColor: GradientColor? = null,
            @Json(name = "border")
            val border: Border? = null,
            @Json(name = "gradient")
            val gradient: GradientColor? = null,
            @Json(name = "icon_url")
            val iconUrl: String? = null,
            @Json(name = "text_color")
            val textColor: String? = null
        )
    }
}
