package com.sysabex.cpandroidsdk.data.model.initconfig

import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field has a default, so Moshi can build a Template from a partial or empty object; absent
 * flags read as false and absent sections as null.
 */
@Immutable
data class Template(
    @Json(name="critical_chat") val criticalChat: CriticalChat?=null,
    @Json(name="header") val header: Header?=null,
    @Json(name="faq") val faq: Faq?=null,
    @Json(name="isTutorial") val isTutorial: Boolean=false,
    @Json(name="document") val document: Document?=null,
    @Json(name="error") val error: Error?=null,
    @Json(name="disabled") val disabled: Boolean=false,
    @Json(name="disabled_text")val disabledText:String?=null
) {
    @JsonClass(generateAdapter = true)
    data class CriticalChat(
        @Json(name="background_color")val backgroundColor: GradientColor?=null,
        @Json(name="border_color")val borderColor: GradientColor?=null)


    data class Header(
        @Json(name="background_color")val backgroundColor: GradientColor?=null,
        @Json(name="text_color")val textColor: String?=null,
        @Json(name="rate_button")val rateButton: Boolean=false,
        @Json(name="question_button")val questionButton: Boolean=false,
        @Json(name="call_button")val callButton: Boolean=false,
        @Json(name="rate")val rate: String?=null,
        @Json(name="rate_icon")val rateIcon: RateIcon?=null,
        @Json(name="icons")val icons:List<HeaderIcon>?=null
    )

    /**
     * Only the wire key is spelled "opactiy"; renaming the annotation to the correct spelling
     * would make every parsed opacity fall back to 0.
     */
    data class GradientColor(
        @Json(name="gradient_colors")val gradientColors: List<String>?=null,
        @Json(name="opactiy")val opactiy: Float=0F
    )


    data class Faq(
        @Json(name="header")val header:Header?=null
    ){
        /**
         * This Header is separate from Template.Header and shares none of its fields.
         */
        data class Header(
            @Json(name="expanded")val expanded:HeaderState?=null,
            @Json(name="shrinked") val shrinked:HeaderState?=null
        ){
            /**
             * The JSON key "background_gradient" is read into backgroundColor, so the property
             * name and the wire key differ.
             */
            data class HeaderState(
                @Json(name="background_gradient")val backgroundColor: GradientColor?=null,
                @Json(name="text_color")val textColor: String?=null,
                @Json(name="button_icon_url")val buttonIconUrl:String?=null
            )
        }
    }

    data class Document(
        @Json(name="download_icon_url")val downloadIconUrl:String?=null,
        @Json(name="voice")val voice: Voice?=null

    ){
        data class Voice(
            @Json(name="play_icon_url")val playIconUrl:String?=null,
            @Json(name="pause_icon_url")val pauseIconUrl:String?=null,
            @Json(name="slider_icon_url")val sliderIconUrl:String?=null,
            @Json(name="slider_pressed_icon_url")val sliderPressedIconUrl:String?=null,
            @Json(name="slider_color")val sliderColor: GradientColor?=null
        )
    }
    data class Error(
        @Json(name="default_message")val defaultMessage:String?=null
    )
}
