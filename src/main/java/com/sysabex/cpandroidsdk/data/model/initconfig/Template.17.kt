package com.sysabex.cpandroidsdk.data.model.initconfig

import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json

@Immutable
data class Template(

    // Key: widget UI elements (badge etc)
    @Json(name = "widget")
    private val widget: Widget? = null,

    @Json(name = "header")
    private val header: Header? = null
) {
    /**
     * Every section is optional, and a widget without a given key leaves that element's template
     * null.
     */
    data class Widget(
        @Json(name = "badge")
        val badge: Badge? = null,

        @Json(name = "discount_text")
        val discountText: Text? = null,

        // Key: composition for displaying the pie
        @Json(name = "pie")
        val pie: Pie? = null,

        @Json(name = "profile")
        val profile: Profile? = null,

        // Model of the "ribbon" UI element that can take part in widget items
        @Json(name = "ribbon")
        val ribbon: Ribbon? = null,

        @Json(name = "slider_buttons")
        val sliderButtons: SliderButtons? = null,

        @Json(name = "notification")
        val notificationCenter: NotificationCenter? = null
    ) {
        /**
         * The "background_color" key is read as a GradientColor here, not a plain color string.
         */
        data class Badge(
            @Json(name = "background_color")
            val gradientColor: GradientColor? = null,
            @Json(name = "text")
            val text: Text? = null
        )

        data class Pie(
            @Json(name = "subtitle_color")
            val subtitleColor: String? = null,
        )

        data class Profile(
            @Json(name = "header")
            val header: Header? = null,

        ) {
            /**
             * backgroundColor and gradientColor come from separate keys, and both may be present
             * in the same payload.
             */
            data class Header(
                @Json(name = "background_color")
                val backgroundColor: String? = null,
                @Json(name = "gradient")
                val gradientColor: GradientColor? = null,
                @Json(name = "icon_url")
                val iconUrl: String? = null,
                @Json(name = "title")
                val title: Text? = null,
            )
        }

        data class Ribbon(
            @Json(name = "background_color")
            val gradientColor: GradientColor? = null,

            @Json(name = "text")
            val text: Text? = null,

            @Json(name = "triangle_color")
            val triangleColor: String? = null,
        )

        data class SliderButtons(
            @Json(name = "left")
            val left: Button? = null,
            @Json(name = "right")
            val right: Button? = null
        )

        /**
         * extendButtonText and shrinkButtonText have no default, so the constructor needs both
         * arguments, though either may still be null.
         */
        data class NotificationCenter(
            @Json(name = "button")
            val notificationButton: Button? = null,
            @Json(name = "extend_button_text")
            val extendButtonText: String?,
            @Json(name = "shrink_button_text")
            val shrinkButtonText: String?
        )
    }
}
