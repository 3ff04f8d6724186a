package com.sysabex.cpandroidsdk.data.model.initconfig

import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json

/**
 * Moshi model of the template section of the init config. Every field is nullable with a null
 * default, so a missing key leaves null instead of failing the parse. The properties are private,
 * so nothing outside this class can read fonts or footer.
 */
@Immutable
data class Template(
    @Json(name = "fonts") private val fonts: Fonts? = null,
    @Json(name = "footer") private val footer: Footer? = null,
) {

    /**
     * Each weight and italic variant is its own optional string; any subset can be absent.
     */
    data class Fonts(
        @Json(name = "bold") val bold: String? = null,
        @Json(name = "bold_italic") val boldItalic: String? = null,
        @Json(name = "demibold") val demibold: String? = null,
        @Json(name = "demibold_italic") val demiboldItalic: String? = null,
        @Json(name = "extrabold") val extrabold: String? = null,
        @Json(name = "extrabold_italic") val extraboldItalic: String? = null,
        @Json(name = "heavy") val heavy: String? = null,
        @Json(name = "heavy_italic") val heavyItalic: String? = null,
        @Json(name = "light") val light: String? = null,
        @Json(name = "light_italic") val lightItalic: String? = null,
        @Json(name = "medium") val medium: String? = null,
        @Json(name = "medium_italic") val mediumItalic: String? = null,
        @Json(name = "regular") val regular: String? = null,
        @Json(name = "regular_italic") val regularItalic: String? = null,
    )

    data class Footer(
        @Json(name = "input_area") val inputArea: InputArea? = null,
        @Json(name = "send_button") val sendButton: SendButton? = null,
    ) {

        /**
         * showMic is a string rather than a Boolean, so callers must interpret its text
         * themselves.
         */
        data class InputArea(
            @Json(name = "line_color") val lineColor: GradientColor? = null,
            @Json(name = "text_area") val textArea: TextArea? = null,
            @Json(name = "mic_animation_lottie_url") val micAnimURL: String? = null,
            @Json(name = "show_mic") val showMic: String? = null,
            @Json(name = "sound_wave_lottie_url") val sounWaveAnimURL: String? = null,
        )

        /**
         * disabledIconUrl is read from the JSON key "disabled_pressed_url", not a
         * "disabled_icon_url" key.
         */
        data class SendButton(
            @Json(name = "enabled_icon_url") val enabledIconUrl: String? = null,
            @Json(name = "disabled_pressed_url") val disabledIconUrl: String? = null,
        )
    }

}
