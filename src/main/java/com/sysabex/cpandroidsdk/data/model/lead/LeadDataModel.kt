/*
 * Describes a lead form as Moshi reads it from JSON: a top-level model holds form-wide button
 * labels and type, a list of Form entries that each describe one field or content block, and each
 * Form may carry a list of selectable Option values. Every property is nullable with a null
 * default, so keys missing from the JSON leave the property null instead of failing the parse, and
 * callers must handle null at every level.
 */
package com.sysabex.cpandroidsdk.data.model.lead

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

@StabilityInferred(parameters = 0)
data class LeadDataModel(
    @Json(name = "backward_button_label")
    val backwardButtonLabel: String? = null,
    @Json(name = "button_type")
    val buttonType: String? = null,
    @Json(name = "form_list")
    val formList: List<Form>? = null,
    @Json(name = "form_name")
    val formName: String? = null,
    @Json(name = "forward_button_label")
    val forwardButtonLabel: String? = null,
    @Json(name = "submit_button_label")
    val submitButtonLabel: String? = null,
    @Json(name = "type")
    val type: String? = null
) {
    /**
     * One entry of formList. contractUrl is read from the user_agreement_url key, and isMandatory
     * stays a String, so callers compare its text rather than a Boolean.
     */
    @StabilityInferred(parameters = 0)
    data class Form(
        @Json(name = "button_text")
        val buttonText: String? = null,
        @Json(name = "char_max_size")
        val charMaxSize: Int? = null,
        @Json(name = "confirm_label")
        val confirmLabel: String? = null,
        @Json(name = "contract_type")
        val contractType: String? = null,
        @Json(name = "user_agreement_url")
        val contractUrl: String? = null,
        @Json(name = "agreement_title")
        val agreementTitle: String? = null,
        @Json(name = "agreement_content")
        val agreementContent: String? = null,
        @Json(name = "description")
        val description: String? = null,
        @Json(name = "form_type")
        val formType: String? = null,
        @Json(name = "img_url")
        val imgUrl: String? = null,
        @Json(name = "is_mandatory")
        val isMandatory: String? = null,
        @Json(name = "options")
        val options: List<Option>? = null,
        @Json(name = "textbox_label")
        val textboxLabel: String? = null,
        @Json(name = "textbox_placeholder")
        val textboxPlaceholder: String? = null,
        @Json(name = "title")
        val title: String? = null,
        @Json(name = "underline_confirm_label")
        val underlineConfirmLabel: String? = null,
        @Json(name = "video_thumbnail")
        val videoThumbnail: String? = null,
        @Json(name = "video_url")
        val videoUrl: String? = null
    ) {
        /**
         * One choice inside a Form's options list, identified by id.
         */
        @StabilityInferred(parameters = 1)
        data class Option(
            @Json(name = "id")
            val id: Int? = null,
            @Json(name = "option")
            val option: String? = null
        ) {
            /**
             * Returns only the option text, so Option(id = 3, option = "Yes") prints as Yes rather
             * than in the default data class form, and a null option gives an empty string.
             */
            override fun toString(): String {
                return option.orEmpty()
            }
        }
    }
}
