/*
 * Moshi decodes a JSON reply into this nested tree: a conversation id and a list of entries, each
 * pairing a type string with a block of survey display settings; nearly every level, list elements
 * included, may be null.
 */
package com.sysabex.cpandroidsdk.data.model.conversationend

import com.squareup.moshi.Json

data class ConversationEndResponseModel(

	@Json(name = "conversation_id")
	val conversationId: String?,

	@Json(name = "response")
	val response: List<Response?>?
) {
	data class Response(

		@Json(name = "data")
		val data: Data?,

		@Json(name = "type")
		var type: String?,
	) {

		/**
		 * Four fields (placeholder, message title, min star, popup title) are non-null, so with
		 * Moshi's Kotlin adapters a missing or null value for any of them fails decoding of the
		 * whole reply; all other fields may be null.
		 */
		data class Data(

			@Json(name = "survey_close_button")
			val surveyCloseButton: String?,

			@Json(name = "survey_close_button_color")
			val surveyCloseButtonColor: String?,

			@Json(name = "survey_header_icon")
			val surveyHeaderIcon: String?,

			@Json(name = "survey_max_star")
			val surveyMaxStar: String?,

			@Json(name = "survey_message_char_limit")
			val surveyMessageCharLimit: String?,

			@Json(name = "survey_message_placeholder")
			val surveyMessagePlaceholder: String,

			@Json(name = "survey_message_title")
			val surveyMessageTitle: String,

			@Json(name = "survey_min_star")
			val surveyMinStar: String,

			@Json(name = "survey_popup_title")
			val surveyPopupTitle: String,

			@Json(name = "survey_popup_icon")
			val surveyPopupIcon: String?,

			@Json(name = "survey_send_button")
			val surveySendButton: String?,

			@Json(name = "survey_send_button_color")
			val surveySendButtonColor: String?,

			@Json(name = "survey_send_button_disabled_color")
			val surveySendButtonDisabledColor: String?,

			@Json(name = "survey_send_button_highlighted_color")
			val surveySendButtonHighlightedColor: String?,

			@Json(name = "survey_title")
			val surveyTitle: String?
		)
	}
}
