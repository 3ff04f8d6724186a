package com.sysabex.cpandroidsdk.data.model.initconfig

import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json

/**
 * Every field across these nested types is nullable with a null default, so Moshi can build the
 * config even when the payload leaves out any section or key; readers must handle null at each
 * level.
 */
@Immutable
data class Template(
    @Json(name = "general")
    val general: General? = null,
    @Json(name = "header")
    val header: Header? = null,
    @Json(name = "lead")
    val lead: Lead? = null
) {
    /**
     * The JSON key background_color maps to a GradientColor object here, not a single colour
     * string as in HomePageButton.
     */
    data class General(
        @Json(name = "background_color")
        val gradientColor: GradientColor? = null,
        @Json(name = "background_image_url")
        val backgroundImageUrl: String? = null,
        @Json(name = "typing_json_url")
        val typingJsonUrl: String? = null
    )

    /**
     * start, center and end are each optional, so a gradient may arrive with only some stops set.
     */
    data class GradientColor(
        @Json(name = "center")
        val center: String? = null,
        @Json(name = "end")
        val end: String? = null,
        @Json(name = "start")
        val start: String? = null
    )

    /**
     * The show_minimize_button and is_light_background flags arrive as strings rather than
     * booleans, so callers have to interpret the text themselves.
     */
    data class Header(
        @Json(name = "background_color")
        val gradientColor: GradientColor? = null,
        @Json(name = "close_button_icon_url")
        val closeButtonIconUrl: String? = null,
        @Json(name = "celly_icon_url")
        val iconUrl: String? = null,
        @Json(name = "minimize_button_icon_url")
        val minimizeButtonIconUrl: String? = null,
        @Json(name = "show_minimize_button")
        val isShowMinimizeButton: String? = null,
        @Json(name = "is_light_background")
        val isLightBackground: String? = null,
        @Json(name = "title")
        val title: Text? = null,
        @Json(name = "show_more")
        val moreButton: MoreMenu? = null,
    )

    data class HomePageButton(
        @Json(name = "text")
        val text: Text? = null,
        @Json(name = "background_color")
        val backgroundColor: String? = null,
        @Json(name = "icon_url")
        val iconUrl: String? = null
    )


    /**
     * @property checkbox: checkbox Lead config
     * @property multiform: multiform Lead config
     */
    data class Lead(
        @Json(name = "checkbox")
        val checkbox: Checkbox? = null,
        @Json(name = "multiform")
        val multiform: Multiform? = null
    ) {

        data class Multiform(
            @Json(name = "disable_page_switch_button")
            val disablePageSwitchButton: Button? = null
        )
    }

}
