package com.sysabex.cpandroidsdk.data.model.initconfig

import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Immutable
data class Template(
    @Json(name = "status_display_and_approve") val statusDisplayAndApprove: StatusDisplayAndApprove? = null
) {
    /**
     * Description, button and status have no defaults and are non-nullable, so the generated
     * adapter fails when any of the three keys is absent or null in the JSON.
     */
    @JsonClass(generateAdapter = true)
    data class StatusDisplayAndApprove(@Json(name = "description") val description: Description,
                                       @Json(name = "button") val button: Button,
                                       @Json(name = "status") val status: Status) {

        @JsonClass(generateAdapter = true)
        data class Button(
            @Json(name = "background_color") val backgroundColor: GradientColor? = null,
            @Json(name = "text") val text: ButtonText? = null,
            @Json(name = "with_status") val withStatus: WithStatus? = null,
            @Json(name = "without_status") val withoutStatus: WithoutStatus? = null
        ) {
            /**
             * Font is declared separately under WithoutStatusText and WithStatusText, so the two
             * are distinct types even though each carries only a nullable size.
             */
            @JsonClass(generateAdapter = true)
            data class WithoutStatus(@Json(name = "text") val text: WithoutStatusText? = null) {
                @JsonClass(generateAdapter = true)
                data class WithoutStatusText(@Json(name = "font") val font: Font? = null) {
                    @JsonClass(generateAdapter = true)
                    data class Font(@Json(name = "size") val size: Int? = null)
                }
            }

            @JsonClass(generateAdapter = true)
            data class WithStatus(@Json(name = "text") val text: WithStatusText? = null) {
                @JsonClass(generateAdapter = true)
                data class WithStatusText(@Json(name = "font") val font: Font? = null) {
                    @JsonClass(generateAdapter = true)
                    data class Font(@Json(name = "size") val size: Int? = null)
                }
            }

            @JsonClass(generateAdapter = true)
            data class ButtonText(
                @Json(name = "font") val font: Font? = null,
                @Json(name = "color") val color: String? = null
            ) {
                /**
                 * Unlike the with/without status fonts, this one also carries a name; missing keys
                 * become null through the defaults.
                 */
                @JsonClass(generateAdapter = true)
                data class Font(@Json(name = "name") val name: String? = null, @Json(name = "size") val size: Int? = null)
            }
        }

        @JsonClass(generateAdapter = true)
        data class Description(@Json(name = "background_color") val backgroundColor: GradientColor? = null, @Json(name = "font") val font: Font? = null) {
            @JsonClass(generateAdapter = true)
            data class Font(
                @Json(name = "color") val color: String? = null,
                @Json(name = "name") val name: String? = null,
                @Json(name = "size") val size: Int? = null
            )
        }
    }

}
