package com.sysabex.cpandroidsdk.data.model.initconfig

import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Immutable
data class Template(
    @Json(name = "header")
    val header: Header? = null,
    @Json(name = "survey")
    val survey: Survey? = null
) {
    /**
     * Every field is nullable with a null default, so a missing key leaves that part of the
     * template null.
     */
    @JsonClass(generateAdapter = true)
    data class StatusDisplayAndApprove(
        @Json(name = "header")
        val header: Header? = null,
        @Json(name = "status")
        val status: Status? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class Header(
            @Json(name = "background_color")
            val backgroundColor: GradientColor? = null,
            @Json(name = "title")
            val title: Title? = null,

        ) {
            @JsonClass(generateAdapter = true)
            data class Title(
                @Json(name = "color")
                val color: String? = null,
                @Json(name = "font")
                val font: Font? = null
            ) {
                /**
                 * A size that is not an integer in the JSON fails parsing of the whole template
                 * rather than becoming null.
                 */
                @JsonClass(generateAdapter = true)
                data class Font(
                    @Json(name = "name")
                    val name: String? = null,
                    @Json(name = "size")
                    val size: Int? = null
                )
            }
        }

        @JsonClass(generateAdapter = true)
        data class Status(
            @Json(name = "font")
            val font: Font? = null
        ) {
            @JsonClass(generateAdapter = true)
            data class Font(
                @Json(name = "name")
                val name: String? = null
            )
        }
    }

    /**
     * Delay, auto-close and hide flags arrive as strings rather than numbers or booleans, so
     * callers must parse them and cope with values that fail to parse.
     */
    data class Survey(
        @Json(name = "close_button_color")
        val closeButtonColor: String? = null,
        @Json(name = "header_image_url")
        val headerImageUrl: String? = null,
        @Json(name = "auto_close_delay")
        val autoCloseDelayTime: String? = null,
        @Json(name = "auto_close")
        val isAutoClose: String? = null,
        @Json(name = "stars")
        val stars: Stars? = null,
        @Json(name = "text_area")
        val textArea: TextArea? = null,
        @Json(name = "timer_after_livechat_start")
        val timerAfterLivechatStart: String? = "60",
        @Json(name = "should_hide_survey_after_live_chat")
        val shouldHideSurveyAfterLiveChat: String? = null,
    )

    data class Text(
        @Json(name = "color")
        val color: String? = null,
        @Json(name = "default_value")
        val defaultValue: String? = null,
        @Json(name = "font")
        val font: Font? = null
    ) {
        /**
         * Here size is a String, unlike the Int size in the header title font, so the two Font
         * types are not interchangeable.
         */
        data class Font(
            @Json(name = "name")
            val name: String? = null,
            @Json(name = "size")
            val size: String? = null
        )
    }
}
